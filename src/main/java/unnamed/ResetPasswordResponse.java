package unnamed;

/** The answer to a password reset; its content is not used. */
public final class ResetPasswordResponse {
  public String email;
}
