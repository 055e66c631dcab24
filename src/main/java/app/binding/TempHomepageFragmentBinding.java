/*
 * Binds the temp_homepage_fragment layout, whose root is a FrameLayout, to typed fields for its
 * banners, top bar, message badge, menu and remark lists, pull-zoom container and two included
 * sub-layouts. inflate builds the tree and passes the root to bind. bind resolves twenty-two child
 * ids in sequence and throws a NullPointerException naming the first one missing. The header and
 * network ids are wrapped in their own binding classes, so their inner views are reached through
 * nested bindings. Two of the twenty-four public fields do not come from an id lookup of their
 * own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.HomeBanner;
import com.lzy.widget.PullZoomView;

public final class TempHomepageFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CardView bannerLayout;

    /**
     * Not found by id. bind fills it with the root FrameLayout, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Nested binding over the view found under header_include, built with
     * IncludeHeaderBinding.bind, so the header's own children are reached as fields of header.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    /**
     * Typed as HomeBanner, so a view of another class under home_banner_top makes bind fail with
     * ClassCastException at that assignment.
     */
    @NonNull
    public final HomeBanner homeBannerTop;

    @NonNull
    public final ImageView homeHouseImage;

    @NonNull
    public final TextView homeHouseTitleName;

    @NonNull
    public final ImageView homeMessageImage;

    @NonNull
    public final FrameLayout homeMessageImageLayout;

    @NonNull
    public final ImageView homeMyHouseLeftImg;

    @NonNull
    public final ImageView homeMyHouseRightImg;

    @NonNull
    public final ImageView homeMyHouseVipImg;

    @NonNull
    public final ImageView homeMyHouseVipTempImg;

    @NonNull
    public final ImageView homeServiceImage;

    @NonNull
    public final TextView homeServiceMore;

    @NonNull
    public final CardView homeTopMenuCardview;

    @NonNull
    public final ImageView homeTopMenuOneImage;

    @NonNull
    public final LinearLayout homeTopbarLayout;

    @NonNull
    public final RecyclerView homeTopMenuRv;

    /**
     * A plain TextView under msg_badge. bind only finds it and leaves its text and visibility as
     * the layout sets them.
     */
    @NonNull
    public final TextView msgBadge;

    /**
     * Nested binding for the view under network_layout, created only after that view was found.
     */
    @NonNull
    public final NetworkLayoutBinding networkLayout;

    @NonNull
    public final LinearLayout pointLayout;

    /**
     * Like every field here, it is found by id and stored, not configured by this class.
     */
    @NonNull
    public final PullZoomView pullZoom;

    @NonNull
    public final RecyclerView remarkUserRv;

    /**
     * Same view as {@link #homeHouseTitleName}, under the name the code reads it by.
     */
    @NonNull
    public final TextView homeMyHouseText;

    /**
     * Private, so bind is the only entry point. The parameter order must match the argument list
     * in bind exactly, because many neighbouring parameters share a type and a swap would still
     * compile.
     */
    private TempHomepageFragmentBinding(
            @NonNull FrameLayout root,
            @NonNull CardView bannerLayout,
            @NonNull FrameLayout contentLayout,
            @NonNull IncludeHeaderBinding header,
            @NonNull HomeBanner homeBannerTop,
            @NonNull ImageView homeHouseImage,
            @NonNull TextView homeHouseTitleName,
            @NonNull ImageView homeMessageImage,
            @NonNull FrameLayout homeMessageImageLayout,
            @NonNull ImageView homeMyHouseLeftImg,
            @NonNull ImageView homeMyHouseRightImg,
            @NonNull ImageView homeMyHouseVipImg,
            @NonNull ImageView homeMyHouseVipTempImg,
            @NonNull ImageView homeServiceImage,
            @NonNull TextView homeServiceMore,
            @NonNull CardView homeTopMenuCardview,
            @NonNull ImageView homeTopMenuOneImage,
            @NonNull LinearLayout homeTopbarLayout,
            @NonNull RecyclerView homeTopMenuRv,
            @NonNull TextView msgBadge,
            @NonNull NetworkLayoutBinding networkLayout,
            @NonNull LinearLayout pointLayout,
            @NonNull PullZoomView pullZoom,
            @NonNull RecyclerView remarkUserRv,
            @NonNull TextView homeMyHouseText) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.contentLayout = contentLayout;
        this.header = header;
        this.homeBannerTop = homeBannerTop;
        this.homeHouseImage = homeHouseImage;
        this.homeHouseTitleName = homeHouseTitleName;
        this.homeMessageImage = homeMessageImage;
        this.homeMessageImageLayout = homeMessageImageLayout;
        this.homeMyHouseLeftImg = homeMyHouseLeftImg;
        this.homeMyHouseRightImg = homeMyHouseRightImg;
        this.homeMyHouseVipImg = homeMyHouseVipImg;
        this.homeMyHouseVipTempImg = homeMyHouseVipTempImg;
        this.homeServiceImage = homeServiceImage;
        this.homeServiceMore = homeServiceMore;
        this.homeTopMenuCardview = homeTopMenuCardview;
        this.homeTopMenuOneImage = homeTopMenuOneImage;
        this.homeTopbarLayout = homeTopbarLayout;
        this.homeTopMenuRv = homeTopMenuRv;
        this.msgBadge = msgBadge;
        this.networkLayout = networkLayout;
        this.pointLayout = pointLayout;
        this.pullZoom = pullZoom;
        this.remarkUserRv = remarkUserRv;
        this.homeMyHouseText = homeMyHouseText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that is stored in contentLayout.
        return root;
    }

    @NonNull
    public static TempHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root receives no layout params from a parent here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TempHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the FrameLayout root, which it casts. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.temp_homepage_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TempHomepageFragmentBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id before searching, so missingId names the id that actually
        // failed. The first absent view in this order stops binding: for example, a missing
        // home_house_image is reported even if pullzoom is also gone.
        int id = R.id.banner_layout;
        CardView bannerLayout = ViewBindings.findChildViewById(rootView, id);
        if (bannerLayout == null) {
            throw missingId(rootView, id);
        }

        // The root frame also serves as the content layout.
        FrameLayout contentLayout = (FrameLayout) rootView;

        // By this point the root has already been cast to FrameLayout, so a root of another class
        // fails with ClassCastException after only banner_layout was checked.
        id = R.id.header_include;
        // The included header is fetched as a plain View and then passed to
        // IncludeHeaderBinding.bind, which builds the nested binding from it.
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            throw missingId(rootView, id);
        }
        IncludeHeaderBinding header = IncludeHeaderBinding.bind(headerView);

        id = R.id.home_banner_top;
        HomeBanner homeBannerTop = ViewBindings.findChildViewById(rootView, id);
        if (homeBannerTop == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_house_image;
        ImageView homeHouseImage = ViewBindings.findChildViewById(rootView, id);
        if (homeHouseImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_house_title_name;
        TextView homeHouseTitleName = ViewBindings.findChildViewById(rootView, id);
        if (homeHouseTitleName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_message_image;
        ImageView homeMessageImage = ViewBindings.findChildViewById(rootView, id);
        if (homeMessageImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_message_image_layout;
        FrameLayout homeMessageImageLayout = ViewBindings.findChildViewById(rootView, id);
        if (homeMessageImageLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_my_house_left_img;
        ImageView homeMyHouseLeftImg = ViewBindings.findChildViewById(rootView, id);
        if (homeMyHouseLeftImg == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_my_house_right_img;
        ImageView homeMyHouseRightImg = ViewBindings.findChildViewById(rootView, id);
        if (homeMyHouseRightImg == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_my_house_vip_img;
        ImageView homeMyHouseVipImg = ViewBindings.findChildViewById(rootView, id);
        if (homeMyHouseVipImg == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_my_house_vip_temp_img;
        ImageView homeMyHouseVipTempImg = ViewBindings.findChildViewById(rootView, id);
        if (homeMyHouseVipTempImg == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_service_image;
        ImageView homeServiceImage = ViewBindings.findChildViewById(rootView, id);
        if (homeServiceImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_service_more;
        TextView homeServiceMore = ViewBindings.findChildViewById(rootView, id);
        if (homeServiceMore == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_top_menu_cardview;
        CardView homeTopMenuCardview = ViewBindings.findChildViewById(rootView, id);
        if (homeTopMenuCardview == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_top_menu_one_image;
        ImageView homeTopMenuOneImage = ViewBindings.findChildViewById(rootView, id);
        if (homeTopMenuOneImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.home_topbar_layout;
        LinearLayout homeTopbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (homeTopbarLayout == null) {
            throw missingId(rootView, id);
        }

        // This id is spelled mHomeTopMenuRv in the layout, unlike the snake_case ids around it,
        // while the field drops the leading m. Any layout edit must keep that exact id.
        id = R.id.mHomeTopMenuRv;
        RecyclerView homeTopMenuRv = ViewBindings.findChildViewById(rootView, id);
        if (homeTopMenuRv == null) {
            throw missingId(rootView, id);
        }

        id = R.id.msg_badge;
        TextView msgBadge = ViewBindings.findChildViewById(rootView, id);
        if (msgBadge == null) {
            throw missingId(rootView, id);
        }

        id = R.id.network_layout;
        // Fetched as a plain View and then wrapped by NetworkLayoutBinding.bind. The presence
        // check runs first, so a missing include is reported as network_layout.
        View networkLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (networkLayoutView == null) {
            throw missingId(rootView, id);
        }
        NetworkLayoutBinding networkLayout = NetworkLayoutBinding.bind(networkLayoutView);

        // The id is pointlayout, all lower case, while the field is pointLayout.
        id = R.id.pointlayout;
        LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
        if (pointLayout == null) {
            throw missingId(rootView, id);
        }

        // The id pullzoom feeds the PullZoomView field pullZoom. A view of another class under it
        // throws ClassCastException on assignment.
        id = R.id.pullzoom;
        PullZoomView pullZoom = ViewBindings.findChildViewById(rootView, id);
        if (pullZoom == null) {
            throw missingId(rootView, id);
        }

        id = R.id.remark_user_rv;
        RecyclerView remarkUserRv = ViewBindings.findChildViewById(rootView, id);
        if (remarkUserRv == null) {
            throw missingId(rootView, id);
        }

        // The arguments follow the constructor exactly. The first is the root, and
        // homeHouseTitleName appears twice: once in its own position and once as the last
        // argument, which fills the second TextView field.
        return new TempHomepageFragmentBinding(
                contentLayout,
                bannerLayout,
                contentLayout,
                header,
                homeBannerTop,
                homeHouseImage,
                homeHouseTitleName,
                homeMessageImage,
                homeMessageImageLayout,
                homeMyHouseLeftImg,
                homeMyHouseRightImg,
                homeMyHouseVipImg,
                homeMyHouseVipTempImg,
                homeServiceImage,
                homeServiceMore,
                homeTopMenuCardview,
                homeTopMenuOneImage,
                homeTopbarLayout,
                homeTopMenuRv,
                msgBadge,
                networkLayout,
                pointLayout,
                pullZoom,
                remarkUserRv,
                homeHouseTitleName);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
