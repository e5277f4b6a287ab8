package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TelemetryRecord extends GeneratedMessageLite<TelemetryRecord, MessageBuilder<TelemetryRecord>> implements MessageLiteOrBuilder {

  private static volatile Parser<TelemetryRecord> PARSER;

  public static final TelemetryRecord DEFAULT_INSTANCE = new TelemetryRecord();

  // Field names are looked up reflectively through the message info.
    public long c;
    public long e;
    public long f;
    public String a ;
    public String b ;
    public String d ;

  static {
    GeneratedMessageLite.registerDefaultInstance(TelemetryRecord.class, DEFAULT_INSTANCE);
  }

  private TelemetryRecord() { emptyProtobufList();
      this.a = "";
this.b = "";
this.d = ""; }


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    switch (method.ordinal()) {
      // default instance
      case 5:
        return DEFAULT_INSTANCE;

      // new mutable instance
      case 3:
        return new TelemetryRecord();

      // new builder
      case 4:
        return new MessageBuilder<>(DEFAULT_INSTANCE);

      // get memoized is-initialized
      case 0:
        return (byte) 1;

      // set memoized is-initialized
      case 1:
        return null;

      // build message info
      case 2:
        {
          Object[] objects =
          {"a","b","c","d","e","f"};
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000"
              + "\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0208\u0005\u0002\u0006\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      // parser
      case 6:
        {
          Parser<TelemetryRecord> parser = PARSER;
          if (parser == null) {
            synchronized (TelemetryRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
