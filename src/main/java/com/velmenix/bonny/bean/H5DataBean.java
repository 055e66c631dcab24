/*
 * Plain holder for a message with a numeric type, an id, a style string and nested favorite and
 * share beans. Every getter returns the stored value, so unset fields come back as null, or 0 for
 * type. Unlike the other beans here, it does not extend BaseBean.
 */
package com.velmenix.bonny.bean;

public class H5DataBean {
    private int type;
    private CollectTopBean favorite;
    private ShareBean share;
    private String id;
    private String style;

    public CollectTopBean getFavorite() {
        return favorite;
    }

    public String getId() {
        return id;
    }

    public ShareBean getShare() {
        return share;
    }

    public String getStyle() {
        return style;
    }

    public int getType() {
        return type;
    }

    public void setFavorite(CollectTopBean favorite) {
        this.favorite = favorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setType(int type) {
        this.type = type;
    }
}
