/*
 * Music-config SHOW_MESSAGE_FOR_AUDIO_ABILITY variant carrying an AbilityParams2, returned from
 * getAbilityParams().
 */
package unnamed;

final class MusicConfigShowMessageForAudioAbility extends AbstractMusicConfigNavigation {
  private final AbilityParams2 audioMessage;

  @Override
  public final AssignAction2 getAction() {
    return AssignAction2.SHOW_MESSAGE_FOR_AUDIO_ABILITY;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignEvent)) {
      AssignEvent p = (AssignEvent) o;
      // The action comparison guards the getAbilityParams() call, since other music-config kinds
      // throw from that getter.
      if ((AssignAction2.SHOW_MESSAGE_FOR_AUDIO_ABILITY == p.getAction())
              && (this.audioMessage.equals(p.getAbilityParams()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.audioMessage.hashCode();
  }

  @Override
  public final String toString() {
    String audioMessageString = String.valueOf(this.audioMessage);
    // 50 is the 49-character "MusicConfigNavigation{showMessageForAudioAbility=" prefix plus the
    // brace, so the buffer is exactly sized.
    StringBuilder output = new StringBuilder(50 + audioMessageString.length());

    output.append("MusicConfigNavigation{showMessageForAudioAbility=");
    output.append(audioMessageString);
    output.append("}");

    return output.toString();
  }

  public MusicConfigShowMessageForAudioAbility(AbilityParams2 audioMessage) {
    this.audioMessage = audioMessage;
  }

  @Override
  public final AbilityParams2 getAbilityParams() {
    return this.audioMessage;
  }
}
