/*
 * Plain holder for a product's vendor and product ids, icon, names, two flags, a gear type and a
 * list of inactive thread integers. Strings start empty, the icon starts as a new Icon and both
 * flags start false. Seven of the nine fields have setters; isExpired and gearType have only
 * getters. Setters store their argument as given, with no null check.
 */
package unnamed;

import java.util.ArrayList;

public final class ProductInfo {

private String vid = "";
    private String pid = "";
    private Icon icon = new Icon();
    private String vendorName = "";
    private String productName = "";
    private boolean isExpired = false;
    private boolean isEvalKitProduct = false;
    private String gearType = "";
    /**
     * Stays null until setInactiveThreads is called, so getInactiveThreads can return null.
     * Otherwise it returns the stored list itself.
     */
    private ArrayList<Integer> inactiveThreads = null;

    public String getVid() {
        return vid;
    }

    public String getPid() {
        return pid;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isEvalKitProduct() {
        return isEvalKitProduct;
    }

    public String getGearType() {
        return gearType;
    }

    public ArrayList<Integer> getInactiveThreads() {
        return inactiveThreads;
    }

    public void setVid(String vendorId) {
        this.vid = vendorId;
    }

    public void setPid(String productId) {
        this.pid = productId;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setEvalKitProduct(boolean evalKitProduct) {
        isEvalKitProduct = evalKitProduct;
    }

    public void setInactiveThreads(ArrayList<Integer> inactiveThreads) {
        this.inactiveThreads = inactiveThreads;
    }

}
