/*
 * Holds channel switches in one lazily created instance of plain fields. Each getter returns
 * whatever its setter last stored, and a field never set reads as false or 0.
 */
package com.selrelio.tools;

/** The channel switches FeePay reads from the billing SDK's config. */
public class MyTools {
    private static MyTools myTools;

    /**
     * Left false unless setXiaoMi is called.
     */
    private boolean xiaoMi;
    /**
     * An int the setter stores unchecked; 0 until set.
     */
    private int zhuanpanTime;
    private boolean zhuanPan;
    private boolean popgift;
    private boolean lingQu;
    private boolean quanPingKouFei;
    /**
     * The setter stores any int, and the 0 to 2 range is not checked here.
     */
    private int priceType;
    private boolean xinshoubaoxiangprice;
    /**
     * 0 until set, so readers get a zero-second load time unless a value was stored.
     */
    private int loadTime;

    /**
     * Creates the instance on the first call; every later call returns that same object, so all
     * readers see the same settings.
     */
    public static MyTools getIntance() {
        if (myTools == null) {
            myTools = new MyTools();
        }
        return myTools;
    }

    public boolean isXiaoMi() {
        return xiaoMi;
    }

    public void setXiaoMi(boolean xiaoMi) {
        this.xiaoMi = xiaoMi;
    }

    /** Extra seconds of the start dial's spin. */
    public int getZhuanpanTime() {
        return zhuanpanTime;
    }

    public void setZhuanpanTime(int zhuanpanTime) {
        this.zhuanpanTime = zhuanpanTime;
    }

    public boolean isZhuanPan() {
        return zhuanPan;
    }

    public void setZhuanPan(boolean zhuanPan) {
        this.zhuanPan = zhuanPan;
    }

    public boolean isPopgift() {
        return popgift;
    }

    public void setPopgift(boolean popgift) {
        this.popgift = popgift;
    }

    public boolean isLingQu() {
        return lingQu;
    }

    public void setLingQu(boolean lingQu) {
        this.lingQu = lingQu;
    }

    public boolean isQuanPingKouFei() {
        return quanPingKouFei;
    }

    public void setQuanPingKouFei(boolean quanPingKouFei) {
        this.quanPingKouFei = quanPingKouFei;
    }

    /** 0, 1 or 2: the style of the price hint. */
    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public boolean isXinshoubaoxiangprice() {
        return xinshoubaoxiangprice;
    }

    public void setXinshoubaoxiangprice(boolean xinshoubaoxiangprice) {
        this.xinshoubaoxiangprice = xinshoubaoxiangprice;
    }

    /** Seconds. */
    public int getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(int loadTime) {
        this.loadTime = loadTime;
    }
}
