package unnamed;

/** Told of each instrumented node that VisibilityTracker.visitNodes reaches. */
public interface NodeVisitor {
  void visit(InstrumentedNode node);
}
