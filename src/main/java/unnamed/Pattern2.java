package unnamed;

/**
 * A named pattern of commands
 */
public abstract class Pattern2 {

  @SerializedName(a = "name")
  public abstract String name();

  @SerializedName(a = "commands")
  public abstract String commands();

  /**
   * Throws NullPointerException if name or commands is null, through the checks in PatternValue.
   */
  public static Pattern2 createPattern(String name , String commands){
    return new PatternImpl(name,commands);
  }

  public static TypeAdapter<Pattern2> typeAdapter(Gson gson){
    return new PatternTypeAdapter(gson);
  }
}
