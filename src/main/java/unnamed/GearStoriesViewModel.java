/*
 * State for a gear's story list: observable title, subtitle, message, loading flag and story
 * items, plus an outbound stream of NavigationEvent5. It starts in the loading state with an empty
 * title and subtitle. StoriesCallback later rebuilds the list and sets the subtitle.
 */
package unnamed;

public final class GearStoriesViewModel {
    public GearArguments2 args;
    public final Observable2<NavigationEvent5> events;
    public final GearConfigManager router;
    public final ObservableValue<String> title;
    public final ObservableValue<String> subtitle;
    public final ObservableFlag loading;
    public final ObservableValue<String> message;
    public final ObservableItemList<StoryListItem> stories;
    public final GearManager preferences;
    public final PreferencesStore catalog;
    public final SurveyDataUpdater abilityStore;
    public final PresenterHolder2 holder;
    public final ResourceProvider resources;

    public GearStoriesViewModel(ResourceProvider resources, GearConfigManager router, GearManager preferences, PreferencesStore catalog, SurveyDataUpdater abilityStore) {
        super();
        this.events = Observable2.empty();
        this.title = new ObservableValue<String>("");
        this.subtitle = new ObservableValue<String>("");
        this.loading = new ObservableFlag(true);
        // Unlike title and subtitle, message gets no initial value.
        this.message = new ObservableValue<String>();
        this.stories = new ObservableItemList<StoryListItem>();
        // The holder keeps a reference back to this view model and is created before the injected
        // dependencies below are stored.
        this.holder = new PresenterHolder2(this);
        this.resources = resources;
        this.router = router;
        this.preferences = preferences;
        this.catalog = catalog;
        this.abilityStore = abilityStore;
    }

    /**
     * Builds placeholder arguments. The builder rejects only null, so the empty skuId passes
     * build.
     */
    public static final GearArguments2 defaultArguments() {
        GearArgumentsBuilder builder = GearArguments2.builder();
        builder.setVid("00-00-00-00");
        builder.setPid("00-00-00-00");
        builder.setSkuId("");
        return builder.build();
    }
}
