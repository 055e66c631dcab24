/*
 * Lets the user pick up to MAX_SCHOOL schools for a school goods and then book a visit. initData
 * sets up the school list, the popup of picked schools and the click handlers, then loads the
 * schools and the grades. Until the schools arrive, the list is empty and the filter adapters are
 * null. The same school objects sit in allSchools and, once picked, in selectedSchools, and their
 * select flag records the pick, so every change to selectedSchools sets or clears that flag and
 * ends in updateSelected. Next runs as a chain: grade dialog, date dialog, postVisitor, then
 * SchoolEnterOrderAct on success.
 */
package com.velmenix.bonny.school;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SchoolApi;
import app.binding.SelectSchoolActBinding;
import app.binding.SelectedSchoolPopupBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.school.adapter.CityTagAdapter;
import com.velmenix.bonny.school.adapter.SchoolListAdapter;
import com.velmenix.bonny.school.adapter.SchoolSelectedAdapter;
import com.velmenix.bonny.school.bean.GradeInfoBean;
import com.velmenix.bonny.school.bean.SchoolBean;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import callback.HttpCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 选择学校: the schools of a school goods (the "project_id" extra), filtered in the side drawer
 * by city, type (public or private) and level. Up to MAX_SCHOOL are picked from the list or typed
 * in by hand (OtherSchoolAct); then the student's grade and the visit date go to
 * school/post-visitor, and the schools go to SchoolEnterOrderAct as [{id, name, city, escort}].
 */
public class SelectSchoolAct extends AbstractBaseAct {

    /**
     * Counts picks from the list and hand-typed schools together; it is checked both in
     * onSchoolSelectClick and before opening OtherSchoolAct.
     */
    private static final int MAX_SCHOOL = 5;
    /**
     * Matches the result from OtherSchoolAct in onActivityResult.
     */
    private static final int REQUEST_CODE_OTHER_SCHOOL = 1;

    private SelectSchoolActBinding binding;
    private SchoolListAdapter schoolAdapter;
    /**
     * Built on selectedSchools itself and refreshed by updateSelected after each change to that
     * list.
     */
    private SchoolSelectedAdapter selectedAdapter;
    private SelectedSchoolPopupBinding popupBinding;
    private PopupWindow selectedPopup;

    private CityTagAdapter cityAdapter;
    private CityTagAdapter typeAdapter;
    private CityTagAdapter levelAdapter;

    private String projectId;
    //全部学校
    private List<SchoolBean.DataBean.SchoolBeanImpl> allSchools = new ArrayList<>();
    //已选择的学校，手动填写的学校没有id
    private final List<SchoolBean.DataBean.SchoolBeanImpl> selectedSchools = new ArrayList<>();
    /**
     * Filled by loadSchools and null before that; a tag layout's selected positions index straight
     * into the matching list.
     */
    private List<SchoolBean.DataBean.CityBean> cityList;
    private List<SchoolBean.DataBean.CityBean> typeList;
    private List<SchoolBean.DataBean.CityBean> levelList;
    /**
     * Null until loadGrades succeeds; handed to the grade dialog as it stands.
     */
    private List<GradeInfoBean.DataBean.GradeBean> grades;
    //选择的年级和上门日期
    private String gradeValue;
    /**
     * Null until a first date is picked; passed back to the date dialog so a second pass starts
     * from the last choice.
     */
    private Date visitDate;

    public static void start(Context context, String projectId) {
        Intent intent = new Intent(context, SelectSchoolAct.class);
        intent.putExtra("project_id", projectId);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        // initData uses binding throughout, so it depends on this having run first.
        binding = SelectSchoolActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        projectId = getIntent().getStringExtra("project_id");
        // The same limit text is reused as the toast when the limit is hit.
        binding.maxSchool.setText(String.format(getString(R.string.select_school_max_text), MAX_SCHOOL));

        RecyclerView schoolRv = binding.getRoot().findViewById(R.id.recyclerView);
        schoolRv.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; showFilteredSchools supplies the rows once loadSchools succeeds.
        schoolAdapter = new SchoolListAdapter(null);
        schoolRv.setAdapter(schoolAdapter);
        schoolAdapter.setOnItemChildClickListener(this::onSchoolSelectClick);
        // A school that is not in the list is typed in by hand.
        View otherFooter = View.inflate(context, R.layout.home_hosue_add_include_layout, null);
        TextView otherText = otherFooter.findViewById(R.id.home_house_add);
        otherText.setText(R.string.make_other_school_text);
        otherText.setOnClickListener(this::onOtherSchoolClick);
        // As a footer, the hand-typed option stays below the rows whatever the filter shows.
        schoolAdapter.addFooterView(otherFooter);

        // initSelectedPopup must come before updateSelected, which notifies selectedAdapter; the
        // loads go last so every view they touch already exists.
        initSelectedPopup();
        bindClickListeners();
        updateSelected();
        loadSchools();
        loadGrades();
    }

    private void initSelectedPopup() {
        popupBinding = SelectedSchoolPopupBinding.inflate(getLayoutInflater());
        popupBinding.selectSchoolRv.setLayoutManager(new LinearLayoutManager(context));
        selectedAdapter = new SchoolSelectedAdapter(selectedSchools);
        popupBinding.selectSchoolRv.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemChildClickListener(this::onRemoveSelectedClick);
        popupBinding.clear.setOnClickListener(this::onClearClick);

        // The height given here is replaced in onSelectedClick before each showing.
        selectedPopup = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        selectedPopup.setOutsideTouchable(true);
        selectedPopup.setFocusable(true);
        // Turns the arrow back however the popup closes, whether by a tap outside, a tap on the
        // background or a clear.
        selectedPopup.setOnDismissListener(() -> binding.arrowImage.setRotation(0f));
        popupBinding.selectedBgLayout.setOnClickListener(v -> selectedPopup.dismiss());
    }

    private void bindClickListeners() {
        binding.back.setOnClickListener(v -> finish());
        binding.filtrate.setOnClickListener(v -> binding.drawerLayout.openDrawer(binding.drawerContent));
        binding.reset.setOnClickListener(this::onResetClick);
        binding.enter.setOnClickListener(this::onFilterEnterClick);
        binding.arrowLayout.setOnClickListener(this::onSelectedClick);
        binding.shcoolEnter.setOnClickListener(this::onNextClick);
    }

    private void loadSchools() {
        SchoolApi.getSchoolList(projectId, new HttpCallback<SchoolBean>() {
            @Override
            public void onSuccess(SchoolBean bean) {
                SchoolBean.DataBean data = bean.getData();
                // With no data, allSchools stays empty and the three tag adapters stay null, which
                // onResetClick checks.
                if (data == null) {
                    return;
                }
                // A missing school list keeps the previous one instead of clearing it.
                if (data.getSchool() != null) {
                    allSchools = data.getSchool();
                }
                cityList = data.getCity();
                typeList = data.getPublictype();
                levelList = data.getSchooltype();
                // One adapter class serves all three groups; each gets its own list so positions
                // map back to the right ids.
                cityAdapter = new CityTagAdapter(cityList);
                typeAdapter = new CityTagAdapter(typeList);
                levelAdapter = new CityTagAdapter(levelList);
                binding.adrTaglayout.setAdapter(cityAdapter);
                binding.typeTaglayout.setAdapter(typeAdapter);
                binding.gradeTaglayout.setAdapter(levelAdapter);
                // Fills the list; with no tags chosen, every group is unrestricted and all schools
                // show.
                showFilteredSchools();
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void loadGrades() {
        SchoolApi.getGrade(new HttpCallback<GradeInfoBean>() {
            @Override
            public void onSuccess(GradeInfoBean bean) {
                // No loading indicator here, unlike loadSchools; grades changes only on success.
                grades = bean.getData();
            }
        });
    }

    //筛选：每一组未选时不限
    private void showFilteredSchools() {
        // Example: city tags with ids "1" and "2", with only the second picked, give cityIds
        // {"2"}; with no type or level picked, the list shows exactly the schools whose city_id is
        // "2".
        Set<String> cityIds = selectedIds(binding.adrTaglayout, cityList);
        Set<String> typeIds = selectedIds(binding.typeTaglayout, typeList);
        Set<String> levelIds = selectedIds(binding.gradeTaglayout, levelList);
        List<SchoolBean.DataBean.SchoolBeanImpl> shown = new ArrayList<>();
        for (SchoolBean.DataBean.SchoolBeanImpl school : allSchools) {
            if (matches(cityIds, school.getCity_id()) && matches(typeIds, school.getPublictype())
                    && matches(levelIds, school.getSchooltype())) {
                shown.add(school);
            }
        }
        // Replaces only what is shown; picked schools that the filter hides stay in
        // selectedSchools and keep their flag.
        schoolAdapter.setNewData(shown);
        // The empty-state image shows when no school passes the filter.
        binding.image.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private Set<String> selectedIds(TagFlowLayout tagLayout, List<SchoolBean.DataBean.CityBean> tags) {
        Set<String> ids = new HashSet<>();
        // Positions from the layout are turned into ids through the list that the same layout was
        // built from.
        for (int position : tagLayout.getSelectedList()) {
            ids.add(tags.get(position).getId());
        }
        return ids;
    }

    private boolean matches(Set<String> ids, String id) {
        // An empty set puts no limit on the group.
        return ids.isEmpty() || ids.contains(id);
    }

    private void onResetClick(View view) {
        // The adapters exist once the list has loaded.
        if (cityAdapter != null) {
            cityAdapter.setSelectedList();
            typeAdapter.setSelectedList();
            levelAdapter.setSelectedList();
        }
        // Refilters at once, so the list matches the cleared tags without pressing enter.
        showFilteredSchools();
    }

    private void onFilterEnterClick(View view) {
        // In this class the filter is applied only here, on reset and after loading, not as tags
        // are tapped.
        showFilteredSchools();
        binding.drawerLayout.closeDrawer(binding.drawerContent);
    }

    private void onSchoolSelectClick(BaseQuickAdapter adapter, View view, int position) {
        SchoolBean.DataBean.SchoolBeanImpl school = schoolAdapter.getItem(position);
        if (school == null) {
            return;
        }
        // Unpicking is always allowed; only a new pick is refused at the limit. With 5 picked,
        // tapping a sixth shows the toast and changes nothing.
        if (school.isSelect()) {
            school.setSelect(false);
            selectedSchools.remove(school);
        } else if (selectedSchools.size() >= MAX_SCHOOL) {
            ToastUtils.showLong(String.format(getString(R.string.select_school_max_text), MAX_SCHOOL));
            return;
        } else {
            school.setSelect(true);
            selectedSchools.add(school);
        }
        updateSelected();
    }

    private void onOtherSchoolClick(View view) {
        // Refused at the limit before the other screen opens, because onActivityResult adds
        // without checking again.
        if (selectedSchools.size() >= MAX_SCHOOL) {
            ToastUtils.showLong(String.format(getString(R.string.select_school_max_text), MAX_SCHOOL));
            return;
        }
        startActivityForResult(new Intent(context, OtherSchoolAct.class).putExtra("project_id", projectId),
                REQUEST_CODE_OTHER_SCHOOL);
    }

    private void onRemoveSelectedClick(BaseQuickAdapter adapter, View view, int position) {
        // Popup positions are indexes into selectedSchools, which the popup adapter was built on.
        SchoolBean.DataBean.SchoolBeanImpl school = selectedSchools.remove(position);
        // Clearing the flag keeps the object in step with its removal, since the main list still
        // holds it.
        school.setSelect(false);
        updateSelected();
    }

    private void onClearClick(View view) {
        // Flags are cleared before the list is emptied; afterwards the objects could no longer be
        // reached from here.
        for (SchoolBean.DataBean.SchoolBeanImpl school : selectedSchools) {
            school.setSelect(false);
        }
        selectedSchools.clear();
        updateSelected();
        // Nothing is left to show, so the popup closes.
        selectedPopup.dismiss();
    }

    //已选学校弹窗，盖住底栏以上的部分
    private void onSelectedClick(View view) {
        // The arrow works as a toggle; with nothing picked, the popup does not open.
        if (selectedPopup.isShowing()) {
            selectedPopup.dismiss();
            return;
        }
        if (selectedSchools.isEmpty()) {
            return;
        }
        // Example: a root 1920 high and a bottom bar 160 high give 1760, so the popup, shown from
        // the top, ends where the bar begins.
        selectedPopup.setHeight(binding.getRoot().getHeight() - binding.bottomLayout.getHeight());
        selectedPopup.showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
        binding.arrowImage.setRotation(180f);
    }

    private void updateSelected() {
        List<String> names = new ArrayList<>();
        for (SchoolBean.DataBean.SchoolBeanImpl school : selectedSchools) {
            names.add(school.getName());
        }
        // Hand-typed schools are named here too, in the order they were picked.
        binding.curSelectSchool.setText(TextUtils.join(", ", names));
        binding.selectNum.setText(String.valueOf(selectedSchools.size()));
        // Both lists are refreshed, since a change can come from either one.
        schoolAdapter.notifyDataSetChanged();
        selectedAdapter.notifyDataSetChanged();
    }

    //下一步：选择年级，再选择上门日期
    private void onNextClick(View view) {
        // Without a school, the dialogs never open.
        if (selectedSchools.isEmpty()) {
            ToastUtils.showLong(getString(R.string.please_select_school_text));
            return;
        }
        // Passes the last grade so a repeat of the chain starts from it.
        SchoolDialogs.showReadGradeDialog(context, gradeValue, grades, this::onGradeSelected);
    }

    private void onGradeSelected(String value) {
        gradeValue = value;
        // Only a chosen grade leads on to the date dialog.
        SchoolDialogs.showVisitDateDialog(context, visitDate, this::onVisitDateSelected);
    }

    private void onVisitDateSelected(String date) {
        // The dialog reports the date as text in its own pattern.
        visitDate = DateUtils.parseDate(date, DateUtils.DATE_FORMAT_CN_YMD);
        // Posting follows straight on from the date, with no separate confirm step.
        postVisitor();
    }

    private void postVisitor() {
        // Built once so the request and the next screen get the same text.
        final String schoolInfo = buildSchoolInfo();
        LoginBean.DataBean account = AppPrefs.getAccount();
        ArrayMap<String, String> params = new ArrayMap<>();
        // The visitor is the signed-in user.
        params.put("name", account == null ? "" : account.getRealname());
        params.put("goodsid", projectId);
        params.put("school", schoolInfo);
        params.put("grade", gradeValue);
        // Parsed with DATE_FORMAT_CN_YMD in onVisitDateSelected and formatted here with
        // DATE_FORMAT_DASH.
        params.put("date", DateUtils.formatDate(visitDate, DateUtils.DATE_FORMAT_DASH));
        SchoolApi.postVisitor(params, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Runs only on success; this screen is not finished, so going back returns to the
                // picks.
                SchoolEnterOrderAct.start(context, projectId, schoolInfo);
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * The chosen schools as a JSON array [{id, name, city, escort}]; a school typed in by hand has
     * no id, and no escort service is chosen here.
     */
    private String buildSchoolInfo() {
        // Example: a listed school with id "12" and city_id "3", where city "3" is named C, plus a
        // hand-typed school S at address A, give
        // [{"id":"12","name":...,"city":"C","escort":""},{"name":"S","city":"A","escort":""}].
        JSONArray jsonArray = new JSONArray();
        for (SchoolBean.DataBean.SchoolBeanImpl school : selectedSchools) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (!TextUtils.isEmpty(school.getId())) {
                    jsonObject.put("id", school.getId());
                }
                jsonObject.put("name", school.getName());
                jsonObject.put("city", cityOf(school));
                jsonObject.put("escort", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        return jsonArray.toString();
    }

    //手动填写的学校以其地址为城市
    private String cityOf(SchoolBean.DataBean.SchoolBeanImpl school) {
        // An empty id marks a hand-typed school.
        if (TextUtils.isEmpty(school.getId())) {
            return school.getSchoolAdr();
        }
        if (cityList != null) {
            for (SchoolBean.DataBean.CityBean city : cityList) {
                // City ids are compared as strings; entries without an id are skipped.
                if (city.getId() != null && city.getId().equals(school.getCity_id())) {
                    return city.getName();
                }
            }
        }
        // No match, or no city list yet, gives an empty city.
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result adds nothing.
        if (requestCode == REQUEST_CODE_OTHER_SCHOOL && resultCode == RESULT_OK && data != null) {
            // The new school has no id and is not in allSchools, so it shows only in the summary
            // and the popup.
            SchoolBean.DataBean.SchoolBeanImpl school = new SchoolBean.DataBean.SchoolBeanImpl();
            school.setName(data.getStringExtra("school_name"));
            school.setSchoolAdr(data.getStringExtra("school_adr"));
            school.setSelect(true);
            selectedSchools.add(school);
            updateSelected();
        }
    }
}
