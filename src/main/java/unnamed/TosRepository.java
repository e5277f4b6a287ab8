package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * What the terms screens need to pick the first state of their opt-in boxes: the user's country
 * (source) and the countries where consent must be given actively, so the email and notification
 * boxes start unticked there (the EEA, the United Kingdom and Switzerland).
 */
public final class TosRepository {
    private static final Set<String> ACTIVE_CONSENT_COUNTRIES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO",
            "GB", "CH")));
    public static final Set<String> ALLOWED_EMAIL_STATES = ACTIVE_CONSENT_COUNTRIES;
    public static final Set<String> ALLOWED_NOTIFICATION_STATES = ACTIVE_CONSENT_COUNTRIES;

    public final CountrySource source = new CountrySource();

    /** The user's country, as the two-letter code of the device's locale. */
    public static final class CountrySource {
        public String currentValue() {
            return Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
        }
    }
}
