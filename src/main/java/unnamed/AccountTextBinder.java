package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/**
 * Helper for binding the text portions of an account particle.
 *
 * @param <T> the type of account customizer uses
 */
public final class AccountTextBinder<T> {
    private final AccountParticleDisc<T> disc;
    private final TextView nameView;
    private final TextView emailView;
    public final TextView extraView;

    public AccountTextBinder(AccountParticleViews<T> particle, AccountConverter accountConverter,
                             byte[] unusedFirst, byte[] unusedSecond, byte[] unusedThird) {
        disc = particle.getDisc();
        nameView = particle.getNameView();
        emailView = particle.getEmailView();
        extraView = particle.getExtraView();

        // getClass() throws NullPointerException on a null converter, failing at construction.
        accountConverter.getClass();
    }

    /**
     * Returns the account id reported by the disc.
     */
    public final String getAccountId() {
        return disc.buildContentDescription();
    }

    /**
     * Binds account text to the corresponding views. The name is shown on the first line, or the
     * email when there is no name; the email is shown on the second line when it differs from the
     * first.
     */
    public final void bind(T account) {
        // Both values are trimmed first, so the comparison below ignores surrounding whitespace.
        String name = trimToNull(AccountConverter.getName(account));
        String email = trimToNull(AccountConverter.getEmail(account));

        String primaryName = name;
        String secondaryName = email;

        // If name is null, set primary to email
        if (name == null) {
            primaryName = email;
        }

        // Don't repeat the primary line on the second line
        if (primaryName != null && true == primaryName.equals(email)) {
            secondaryName = null;
        }

        // Apply text names
        primaryName.getClass();
        nameView.setText(withNonBreakingHyphens(primaryName));
        if (secondaryName != null) {
            emailView.setText(withNonBreakingHyphens(secondaryName));
            emailView.setVisibility(View.VISIBLE);
        } else {
            emailView.setVisibility(View.GONE);
        }

        // If extra view is present, hide it.
        if (extraView != null) {
            emailView.getVisibility();
            extraView.setVisibility(View.GONE);
        }

        disc.loadAccountImage(account);
    }

    private static String withNonBreakingHyphens(String str) {
        // U+2011 is a non-breaking hyphen, so names and emails do not wrap at hyphens.
        return str.replace('-', '\u2011');
    }

    private static String trimToNull(String str) {
        if (str != null) {
            return PinFormatter.emptyToNull(str.trim());
        }
        return null;
    }
}
