/*
 * Groups a Context, two strings and a ClientHolder2 into one value whose equality, hash and text
 * form all use the four fields.
 */
package unnamed;

import android.content.Context;

public final class SettingsConfiguration {
   public Context context;
   private String apiKey;
   private String environment;
   public ClientHolder2 settingsRepository;

   /**
    * Leaves all four fields null; equals and hashCode call methods on each field without null
    * checks, so the fields must be set before either is used.
    */
   public SettingsConfiguration() {
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof SettingsConfiguration) {
         SettingsConfiguration configuration = (SettingsConfiguration)other;
         // Fields are compared in order and stop at the first mismatch; the other object's fields
         // may be null, this object's may not.
         if(this.context.equals(configuration.context) && this.apiKey.equals(configuration.apiKey) && this.environment.equals(configuration.environment) && this.settingsRepository.equals(configuration.settingsRepository)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Starts from the context hash XOR 1000003, then for each later field multiplies by 1000003
      // and XORs its hash, with int arithmetic wrapping on overflow.
      return (((this.context.hashCode() ^ 1000003) * 1000003 ^ this.apiKey.hashCode()) * 1000003 ^ this.environment.hashCode()) * 1000003 ^ this.settingsRepository.hashCode();
   }

   @Override
   public String toString() {
      String contextText = String.valueOf(this.context);
      String apiKey = this.apiKey;
      String environment = this.environment;
      String repositoryText = String.valueOf(this.settingsRepository);
      // 75 is the exact length of the five fixed text pieces, so the builder needs no growth;
      // String.valueOf prints null fields as "null".
      return (new StringBuilder(contextText.length() + 75 + String.valueOf(apiKey).length() + String.valueOf(environment).length() + repositoryText.length())).append("SettingsConfiguration{context=").append(contextText).append(", apiKey=").append(apiKey).append(", environment=").append(environment).append(", settingsRepository=").append(repositoryText).append("}").toString();
   }

   public SettingsConfiguration(Context context, String apiKey, String environment, ClientHolder2 settingsRepository) {
      this.context = context;
      this.apiKey = apiKey;
      this.environment = environment;
      this.settingsRepository = settingsRepository;
   }
}
