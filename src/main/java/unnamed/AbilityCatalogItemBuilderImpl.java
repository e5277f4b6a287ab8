/*
 * Mutable builder that stores each property in a field until build() is called. Every setter
 * except configuration() throws NullPointerException on null, so a field stays null only while it
 * is unset. build() then either constructs the item from all fields or throws
 * IllegalStateException listing every unset required property. build() does not clear the fields,
 * so a reused builder carries earlier values into later calls.
 */
package unnamed;

import java.util.List;

final class AbilityCatalogItemBuilderImpl implements AbilityCatalogItemBuilder {
    /**
     * All fields start null, which build() reads as "not set". The public constructor also leaves
     * the two lists unset, unlike AbilityCatalogItem.builder(), which seeds them with empty lists.
     */
    private String abilityID;
    private String category;
    private String categoryID;
    private String configId;
    private AbilityConfiguration configuration;
    private String description;
    private Icon icon;
    private Integer order;
    private String priority;
    private List<String> proTips;
    private String subTitle;
    private String title;
    private String type;
    private List<VidPidItem> vidPidItems;

    public AbilityCatalogItemBuilderImpl() {}

    @Override
    public AbilityCatalogItemBuilder abilityID(String abilityID) {
        // Rejecting null here, rather than storing it, keeps null meaning only "never set", so
        // build() can name exactly the properties that are missing.
        if (abilityID == null) {
            throw new NullPointerException("Null abilityID");
        }
        this.abilityID = abilityID;
        return this;
    }

    @Override
    public AbilityCatalogItem build() {
        // configuration is optional; every other property is required
        if (this.abilityID != null && this.configId != null && this.category != null && this.categoryID != null && this.title != null && this.subTitle != null && this.description != null && this.type != null && this.icon != null && this.order != null && this.proTips != null && this.vidPidItems != null && this.priority != null) {
            // Arguments are positional and mostly Strings, passed as (abilityID, configId,
            // category, categoryID, title, subTitle, description, type, icon, order,
            // configuration, proTips, vidPidItems, priority). Any edit must keep the target
            // constructor's parameter order, because swapping two String arguments still compiles.
            return new AbilityCatalogItemImpl(this.abilityID, this.configId, this.category, this.categoryID, this.title, this.subTitle, this.description, this.type, this.icon, this.order, this.configuration, this.proTips, this.vidPidItems, this.priority);
        }
        // Reached only when at least one required property is unset. Each check appends a space
        // and the property name, in a fixed order that differs from the field declarations.
        StringBuilder sb = new StringBuilder();
        if (this.abilityID == null) {
            sb.append(" abilityID");
        }
        if (this.configId == null) {
            sb.append(" configId");
        }
        if (this.category == null) {
            sb.append(" category");
        }
        if (this.categoryID == null) {
            sb.append(" categoryID");
        }
        if (this.title == null) {
            sb.append(" title");
        }
        if (this.subTitle == null) {
            sb.append(" subTitle");
        }
        if (this.description == null) {
            sb.append(" description");
        }
        if (this.type == null) {
            sb.append(" type");
        }
        if (this.icon == null) {
            sb.append(" icon");
        }
        if (this.order == null) {
            sb.append(" order");
        }
        if (this.proTips == null) {
            sb.append(" proTips");
        }
        if (this.vidPidItems == null) {
            sb.append(" vidPidItems");
        }
        if (this.priority == null) {
            sb.append(" priority");
        }
        String valueOf = String.valueOf(sb);
        // 28 is the length of the "Missing required properties:" prefix, and the capacity is only
        // a sizing hint. Example: with title and order unset, the message is "Missing required
        // properties: title order".
        StringBuilder sb2 = new StringBuilder(String.valueOf(valueOf).length() + 28);
        sb2.append("Missing required properties:");
        sb2.append(valueOf);
        throw new IllegalStateException(sb2.toString());
    }

    @Override
    public AbilityCatalogItemBuilder category(String category) {
        if (category == null) {
            throw new NullPointerException("Null category");
        }
        this.category = category;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder categoryID(String categoryID) {
        if (categoryID == null) {
            throw new NullPointerException("Null categoryID");
        }
        this.categoryID = categoryID;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder configId(String configId) {
        if (configId == null) {
            throw new NullPointerException("Null configId");
        }
        this.configId = configId;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder configuration(AbilityConfiguration configuration) {
        // This is the one setter without a null check: configuration is optional, and passing null
        // clears any value set earlier.
        this.configuration = configuration;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder description(String description) {
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder icon(Icon icon) {
        if (icon == null) {
            throw new NullPointerException("Null icon");
        }
        this.icon = icon;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder order(Integer order) {
        if (order == null) {
            throw new NullPointerException("Null order");
        }
        this.order = order;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder priority(String priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder proTips(List<String> proTips) {
        if (proTips == null) {
            throw new NullPointerException("Null proTips");
        }
        // The list is stored as given, without a copy, so changes the caller makes to it before
        // build() are seen by build().
        this.proTips = proTips;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder subTitle(String subTitle) {
        if (subTitle == null) {
            throw new NullPointerException("Null subTitle");
        }
        this.subTitle = subTitle;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder title(String title) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder type(String type) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        return this;
    }

    @Override
    public AbilityCatalogItemBuilder vidPidItems(List<VidPidItem> vidPidItems) {
        if (vidPidItems == null) {
            throw new NullPointerException("Null vidPidItems");
        }
        this.vidPidItems = vidPidItems;
        return this;
    }
}
