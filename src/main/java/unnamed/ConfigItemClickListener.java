/*
 * Applies a tapped light pattern: it stores the pattern on the fragment, pushes the new config,
 * redraws the list so the selection moves, and logs the choice when a garment is known.
 */
package unnamed;

import android.view.View;

final class ConfigItemClickListener implements View.OnClickListener {
    final ConfigItemViewHolder holder;
    final TagLightColor item;

    public ConfigItemClickListener(ConfigItemViewHolder configItemViewHolder, TagLightColor tagLightColor) {
        this.holder = configItemViewHolder;
        this.item = tagLightColor;
    }

    @Override
    public final void onClick(View view) {
        // setPattern must run first, because buildConfigList reads the patternId it sets.
        this.holder.adapter.owner.setPattern(this.item.output);
        TagLightConfigFragment tagLightConfigFragment = this.holder.adapter.owner;
        TagLightConfigFragment.updateAbilityConfig(tagLightConfigFragment.action, tagLightConfigFragment.triggerUuid, tagLightConfigFragment.buildConfigList());
        this.holder.adapter.notifyDataSetChanged();
        GearItem gearItem = this.holder.adapter.owner.getGarmentStatus();
        // No analytics event is sent when no garment status is available.
        if (gearItem != null) {
            this.holder.adapter.owner.garmentStore.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "LIGHT_CONFIG", this.item.name, ""));
        }
    }
}
