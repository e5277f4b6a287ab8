/*
 * Builds protocol requests that also carry a component id, on top of the opcode, domain and
 * extension set by ProtocolCommand. JacquardCommands creates these for its gear-domain factory
 * methods, which take the component id as a parameter.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.atap.jacquard.protocol.JacquardProtocol.Domain;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.atap.jacquard.protocol.JacquardProtocol.Opcode;
import com.google.atap.jacquard.protocol.JacquardProtocol.Request;
import com.google.atap.jacquard.protocol.JacquardProtocol.Response;

public final class ComponentRequestSpec<
        RequestT extends GeneratedMessageLite,
        ResponseT extends GeneratedMessageLite>
        extends ProtocolCommand<RequestT, ResponseT> {

    private final int componentId;

    @Override
    public final JacquardProtocol.Request buildRequest(RequestT request) {
        // The finished base request is turned back into a builder, so the id is added without
        // repeating the opcode, domain and extension steps; buildPartial skips the required-field
        // check, as the base does.
        Request.Builder builder = super.buildRequest(request).toBuilder();
        builder.setComponentId(componentId);
        return builder.buildPartial();
    }

    public ComponentRequestSpec(
            int componentId,
            Opcode opcode,
            Domain domain,
            GeneratedExtension<Request, RequestT> requestParser,
            GeneratedExtension<Response, ResponseT> responseParser) {
        super(opcode, domain, requestParser, responseParser);
        this.componentId = componentId;
    }
}
