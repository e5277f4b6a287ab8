/*
 * Base for AssignEvent2 variants. Each payload getter throws UnsupportedOperationException naming
 * getAction(), and subclasses override only the getter for their own action, so read getAction()
 * first.
 */
package unnamed;

abstract class AbstractNavigation5 extends AssignEvent2 {

    @Override
    public AssignParams9 getAssignParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public AssignParams9 getAbilityParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public AssignParams9 getUnassignParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public String getAbilityId() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    public AbstractNavigation5() {
    }
}
