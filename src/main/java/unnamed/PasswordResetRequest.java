package unnamed;

/** The body of /resetPassword: the code sent by email, with the new password when the reset is carried out. */
public final class PasswordResetRequest {
  public String oobCode;
  public String newPassword;
  public String tenantId;

  public PasswordResetRequest(String oobCode, String newPassword, String tenantId) {
    this.oobCode = oobCode;
    this.newPassword = newPassword;
    this.tenantId = tenantId;
  }

  /** Checks the code only. */
  public PasswordResetRequest(String oobCode) {
    this.oobCode = oobCode;
  }
}
