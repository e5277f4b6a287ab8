package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyValuePair2 extends GeneratedMessageLite<KeyValuePair2, MessageBuilder<KeyValuePair2>>
		implements MessageLiteOrBuilder {
	private static volatile Parser<KeyValuePair2> parser;
	public static final KeyValuePair2 defaultInstance = new KeyValuePair2();
	// Field names must match the names passed to newMessageInfo.
	public String a = "";
	public String b = "";
	
	static {
		GeneratedMessageLite.registerDefaultInstance(KeyValuePair2.class, defaultInstance);
	}
	
	private KeyValuePair2() {}
	
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		MethodToInvoke isInitializedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				{
					Object[] objects = {"a", "b"};
					return newMessageInfo(defaultInstance, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
				}
			case 3:
				return new KeyValuePair2();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				{
					Parser<KeyValuePair2> localParser = parser;
					if (localParser == null) {
						synchronized (KeyValuePair2.class) {
							localParser = parser;
							if (localParser == null) {
								localParser = new DefaultInstanceBasedParser<>(defaultInstance);
								parser = localParser;
							}
						}
					}
					return localParser;
				}
			default:
				throw new UnsupportedOperationException();
		}
	}
}
