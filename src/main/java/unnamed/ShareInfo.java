package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The product page data stored in the cloud for one vendor and product id, as watchLink reads it.
 */
public final class ShareInfo extends CloudModel {
    private static final String PATH = "product/vendor/";
    public String vendorId;
    public String productId;
    public Map<String, Object> data = new HashMap<>();

    public ShareInfo() {
    }

    public ShareInfo(String vendorId, String productId) {
        this.vendorId = vendorId;
        this.productId = productId;
    }

    /** Keeps the whole map that the database holds at the product page path. */
    public static ShareInfo createWithMap(Map<String, Object> map) {
        ShareInfo shareInfo = new ShareInfo();
        if (map != null) {
            shareInfo.data.putAll(map);
        }
        return shareInfo;
    }

    @Override
    public ShareInfo clone() {
        ShareInfo copy = new ShareInfo(vendorId, productId);
        copy.data.putAll(data);
        return copy;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        return null;
    }

    @Override
    public void fetch() {
    }

    /** For vendor "v1" and product "p2" this is "product/vendor/v1/product/p2". */
    @Override
    public String getPath() {
        return PATH + vendorId + JQ_FIREBASE_PATH_SEPARATOR + "product" + JQ_FIREBASE_PATH_SEPARATOR + productId;
    }
}
