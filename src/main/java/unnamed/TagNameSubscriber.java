package unnamed;

final class TagNameSubscriber extends CompletionIgnoringObserver {
    final TagData tagData;
    final TagDao tagDao;

    /** Subscribed to response of tag name read from tag. */

    public TagNameSubscriber(TagData tagData, TagDao tagDao) {
        this.tagData = tagData;
        this.tagDao = tagDao;
    }

    @Override
    public final void onNext(Object tagName) {
        String name = (String) tagName;
        // Update only if Tag name is changed.
        if (!tagData.name.equals(name)) {
            TagData tagInfo = tagData;
            tagInfo.name = name;
            tagDao.insert(tagInfo);
            FileLogger.logDebug(TagUtils.TAG, "Tag name is updated in DataBase");
        }
    }
}
