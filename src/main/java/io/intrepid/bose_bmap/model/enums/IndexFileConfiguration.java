/*
 * Selects the index-file URL for each environment, keyed by the integers 0 to 2. getByValue
 * defaults to PRODUCTION through EnumUtil, and getStetsonExtraUrl derives a second URL from the
 * selected one.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum IndexFileConfiguration implements Valued<Integer> {
    STAGING(0, "https://downloads-test.vendor.example/lookup.xml"),
    BETA(1, "https://downloads-beta.vendor.example/lookup.xml"),
    PRODUCTION(2, "https://downloads.vendor.example/lookup.xml");

    public static IndexFileConfiguration getByValue(Integer value) {
        return EnumUtil.getEnumFor(IndexFileConfiguration.class, value, PRODUCTION);
    }

    private static final String STETSON_URL_REPLACEMENT = "lookup.xml";
    private static final String STETSON_EXTRA_LOOKUP_APPEND = "stetson/hearphones.xml";

    private final int value;
    private final String indexFileUrl;

    IndexFileConfiguration(int value, String indexFileUrl) {
        this.value = value;
        this.indexFileUrl = indexFileUrl;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public String getIndexFileUrl() {
        return indexFileUrl;
    }

    /**
     * String.replace swaps every occurrence of lookup.xml, so a URL ending in /lookup.xml comes
     * back ending in /stetson/hearphones.xml on the same host.
     */
    public String getStetsonExtraUrl() {
        return indexFileUrl.replace(STETSON_URL_REPLACEMENT, STETSON_EXTRA_LOOKUP_APPEND);
    }
}
