/*
 * Settings event for SHAKE_TO_SEND_FEEDBACK whose payload is a CheckedParams, returned by
 * getToggle. It matches any SettingsViewState with that action whose getToggle equals the payload,
 * and it hashes by the payload, which keeps equal events in the same hash bucket.
 */
package unnamed;

public final
class ShakeToSendFeedbackNavigation
	extends AbstractNavigation3
{
	private final CheckedParams data;

	@Override
	public final SettingsAction	getAction()
	{
		return(
			SettingsAction.SHAKE_TO_SEND_FEEDBACK);
	}

	public
	ShakeToSendFeedbackNavigation(final CheckedParams data)
	{
		this.data = data;
	}

    @Override
    public final CheckedParams  getToggle()
    {
        return(
                this.data);
    }

    @Override
	public final boolean	equals(final Object	obj)
	{
		// getToggle is read only after the action matches, because settings events that do not
		// override it inherit a version that throws UnsupportedOperationException.
		return(
			(obj instanceof SettingsViewState) &&
			SettingsAction.SHAKE_TO_SEND_FEEDBACK == ((SettingsViewState) obj).getAction() &&
			this.data.equals(((SettingsViewState) obj).getToggle()));
	}

	@Override
    public final String toString()
    {
        final String s = String.valueOf(this.data);
        // 32 = 11 + 20 for the key and equals sign + 1 for the closing brace.
        final StringBuilder sb = new StringBuilder(32 + String.valueOf(s).length());
        sb.append("Navigation{shakeToSendFeedback=");
        sb.append(s);
        sb.append("}");
        return sb.toString();
    }

	@Override
	public final int hashCode()
	{
		return(
			this.data.hashCode());
	}
}
