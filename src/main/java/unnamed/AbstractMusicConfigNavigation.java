/*
 * Base for music-config navigation variants. All five payload getters throw
 * UnsupportedOperationException with the getAction() text as the message. Each concrete subclass
 * overrides only the getter that carries its payload, so callers should check getAction() before
 * calling a getter.
 */
package unnamed;

abstract class AbstractMusicConfigNavigation extends AssignEvent {

  @Override
  public AssignParams7 getAssignParams() {
    throw new UnsupportedOperationException(this.getAction().toString());
  }

  @Override
  public AbilityAssignViewState getSource() {
    throw new UnsupportedOperationException(this.getAction().toString());
  }

  @Override
  public AbilityParams2 getAbilityParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public String getAbilityId() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public String getTriggerUuid() {
    throw new UnsupportedOperationException(getAction().toString());
  }
}
