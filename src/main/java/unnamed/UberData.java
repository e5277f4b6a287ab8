package unnamed;

/** A row of UBER_DATA: the ride service's access token of one account, and where it was used. */
public final class UberData {
    public Long id;
    public String email;
    public long expiresIn;
    public String scopes;
    public String accessToken;
    public String refreshToken;
    public String tokenType;
    public String service;
    public String category;
    public Long time;
    public Double latitude;
    public Double longitude;
}
