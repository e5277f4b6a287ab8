package io.intrepid.bose_bmap.utils;

import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.ProductType;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * All filters are static and shared by every caller. A null block or allow list means no
 * restriction, but for FMB a null list means no product is allowed.
 */
public class FilterProductUtils {

    private static String blockedMusicShareMacAddress;
    private static EnumSet<BoseProductId> blockedCarouselProductIds;
    private static EnumSet<BoseProductId> blockedConnectingProductIds;
    private static EnumSet<BoseProductId> fmbAllowedProductIds;
    private static EnumSet<BoseProductId> onlyAllowedCarouselProductIds;
    private static EnumSet<BoseProductId> onlyAllowedConnectingProductIds;
    private static ArrayList<MusicShareMode> onlyAllowedMusicShareModes;
    private static BoseProductId onlyAllowedMusicSharePID;
    private static ProductType onlyAllowedMusicShareProductType;

    /**
     * See if the given product can be connected.
     *
     * @param productId product to check
     * @return true if it is not blocked and, when an allow list is set, is on it
     */
    public static boolean canConnect(BoseProductId productId) {

        boolean connectingIsAllowed = true;

        // The block list is checked first, so a product on both lists is refused. An empty,
        // non-null allow list refuses every product.
        if (blockedConnectingProductIds != null && blockedConnectingProductIds.contains(productId)) {
            connectingIsAllowed = false;
        } else if (onlyAllowedConnectingProductIds != null &&
                !onlyAllowedConnectingProductIds.contains(productId)) {

            connectingIsAllowed = false;
        }

        return connectingIsAllowed;
    }

    /**
     * See if the given product may be shown in the carousel, based on the filters currently applied.
     *
     * @param bose_product_id product to check
     * @return true if it is set, not blocked and, when an allow list is set, is on it
     */
    public static boolean canShowInCarousel(BoseProductId bose_product_id) {
        // canConnect has no such check, so when no allow list is set it accepts a null id.
        if (bose_product_id == null) {
            return false;
        }

        boolean isAllowed = true;

        if (blockedCarouselProductIds != null && blockedCarouselProductIds.contains(bose_product_id)) {
            isAllowed = false;
        } else if (onlyAllowedCarouselProductIds != null &&
                !onlyAllowedCarouselProductIds.contains(bose_product_id)) {

            isAllowed = false;
        }

        return isAllowed;
    }

    /**
     * Filter the device product ID and product type to see if it should be in the music share
     * carousel.
     *
     * @param device scanned device to check
     * @return true if the device may be shown in the music share carousel
     */
    public static boolean canShowInMusicShareCarousel(ScannedBoseDevice device) {
        // The product type must equal the configured one. If no modes list is set, every device is
        // refused.
        if (device.getProductType() == onlyAllowedMusicShareProductType &&
                device.isSupportsMusicSharing().isTrue()
                && onlyAllowedMusicShareModes != null) {

            // A null blockedMusicShareMacAddress blocks no device.
            if (blockedMusicShareMacAddress == null
                    || !blockedMusicShareMacAddress.equals(device.getFormattedMacAddress())) {
                // MUSIC_SAME_TYPE takes precedence when both modes are listed. MUSIC_SAME_PID
                // needs onlyAllowedMusicSharePID to be set.
                if (onlyAllowedMusicShareModes.contains(MusicShareMode.MUSIC_SAME_TYPE)) {
                    return true;
                } else if (onlyAllowedMusicShareModes.contains(MusicShareMode.MUSIC_SAME_PID)) {
                    return device.getBoseProductId().getValue().equals(
                            onlyAllowedMusicSharePID.getValue());
                }
            }
        }

        return false;
    }

    /**
     * Whether the given product is allowed the FMB feature.
     *
     * @param device product ID
     * @return true -> has access
     */
    public static boolean isFmbAllowed(BoseProductId device) {
        // Access requires an explicit list. Until setFmbAllowedProductIds is called, nothing is
        // allowed.
        return device != null
                && fmbAllowedProductIds != null
                && fmbAllowedProductIds.contains(device);
    }

    public static void setBlockedMusicShareMacAddress(String blockedMusicShareMacAddress) {
        FilterProductUtils.blockedMusicShareMacAddress = blockedMusicShareMacAddress;
    }

    public static void setCarouselProductIds(
            EnumSet<BoseProductId> blockedCarouselProductIds,
            EnumSet<BoseProductId> onlyAllowedCarouselProductIds) {

        // The sets are stored as given, so a caller's later changes to them change the filtering.
        FilterProductUtils.blockedCarouselProductIds = blockedCarouselProductIds;
        FilterProductUtils.onlyAllowedCarouselProductIds = onlyAllowedCarouselProductIds;
    }

    public static void setConnectingProductIds(
            EnumSet<BoseProductId> blockedConnectingProductIds,
            EnumSet<BoseProductId> onlyAllowedConnectingProductIds) {

        FilterProductUtils.blockedConnectingProductIds = blockedConnectingProductIds;
        FilterProductUtils.onlyAllowedConnectingProductIds = onlyAllowedConnectingProductIds;
    }

    public static void setFmbAllowedProductIds(EnumSet<BoseProductId> allowedFmbProductIds) {
        FilterProductUtils.fmbAllowedProductIds = allowedFmbProductIds;
    }

    public static void setOnlyAllowedMusicShareModes(ArrayList<MusicShareMode> musicShareModes) {
        FilterProductUtils.onlyAllowedMusicShareModes = musicShareModes;
    }

    public static void setOnlyAllowedMusicShareProductId(BoseProductId boseProductId) {
        FilterProductUtils.onlyAllowedMusicSharePID = boseProductId;
    }

    public static void setOnlyAllowedMusicShareProductType(ProductType productType) {
        FilterProductUtils.onlyAllowedMusicShareProductType = productType;
    }
}
