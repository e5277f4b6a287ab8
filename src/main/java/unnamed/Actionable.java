package unnamed;

/** A view of the account menu that an ActionVisitor tags with its visual elements. */
public interface Actionable {
    void visitAction(ActionVisitor visitor);

    void detachVisitor(ActionVisitor visitor);
}
