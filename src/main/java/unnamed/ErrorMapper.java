package unnamed;

import com.google.common.base.Function;

/** Maps the failures of configuration calls. */
public final class ErrorMapper {
    /**
     * Fails the call with an unchecked exception that carries the ApiException, and with it the
     * status, as its cause.
     */
    @SuppressWarnings("rawtypes")
    public static final Function API_EXCEPTION_MAPPER = new Function<ApiException, Object>() {
        @Override
        public Object apply(ApiException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    };

    private ErrorMapper() {
    }
}
