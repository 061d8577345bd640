/*
 * Keeps one day's almanac texts as plain strings behind final getters and setters, with no id and
 * no persistence base class. Values go in only through the setters and come out unchanged through
 * the getters, and no field is computed from another. The final class cannot be subclassed, so
 * these accessors are the whole contract.
 */
package tai.mengzhu.circle.entity;

/**
 * 老黄历
 */
public final class HlEntity2 {
    /**
     * All fields begin as empty strings, so getters return non-null unless a caller has stored
     * null.
     */
    private String yi = "";//宜
    private String ji = "";//忌
    /**
     * Slots with no inline note are still free text, and the class checks no format for any field.
     */
    private String taishen = "";
    private String wuxing = "";//五行
    private String jishen = "";//吉神
    private String pengzu = "";
    private String xisha = "";
    private String xc = "";
    private String susha = "";
    private String csw = "";//财神
    private String xsw = "";//喜神
    private String fsw = "";//福神
    private String tiangan = "";//干支
    /**
     * Each getter returns the stored reference untouched.
     */
    public final String getCsw() {
        return this.csw;
    }

    public final String getFsw() {
        return this.fsw;
    }

    public final String getJi() {
        return this.ji;
    }

    public final String getJishen() {
        return this.jishen;
    }

    public final String getPengzu() {
        return this.pengzu;
    }

    public final String getSusha() {
        return this.susha;
    }

    public final String getTaishen() {
        return this.taishen;
    }

    public final String getTiangan() {
        return this.tiangan;
    }

    public final String getWuxing() {
        return this.wuxing;
    }

    public final String getXc() {
        return this.xc;
    }

    public final String getXisha() {
        return this.xisha;
    }

    public final String getXsw() {
        return this.xsw;
    }

    public final String getYi() {
        return this.yi;
    }

    /**
     * Each setter overwrites its field with the argument, null included, without checks.
     */
    public final void setCsw(String csw) {
        this.csw = csw;
    }

    public final void setFsw(String fsw) {
        this.fsw = fsw;
    }

    public final void setJi(String ji) {
        this.ji = ji;
    }

    public final void setJishen(String jishen) {
        this.jishen = jishen;
    }

    public final void setPengzu(String pengzu) {
        this.pengzu = pengzu;
    }

    public final void setSusha(String susha) {
        this.susha = susha;
    }

    public final void setTaishen(String taishen) {
        this.taishen = taishen;
    }

    public final void setTiangan(String tiangan) {
        this.tiangan = tiangan;
    }

    public final void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public final void setXc(String xc) {
        this.xc = xc;
    }

    public final void setXisha(String xisha) {
        this.xisha = xisha;
    }

    public final void setXsw(String xsw) {
        this.xsw = xsw;
    }

    public final void setYi(String yi) {
        this.yi = yi;
    }
}
