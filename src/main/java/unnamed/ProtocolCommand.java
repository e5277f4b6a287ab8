/*
 * Describes one protocol command: its opcode and domain, plus the extensions that attach a typed
 * payload to a Request and read one back from a Response. buildRequest produces the Request, and
 * ComponentRequestSpec extends it to add a component id.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol.Domain;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.atap.jacquard.protocol.JacquardProtocol.Opcode;
import com.google.atap.jacquard.protocol.JacquardProtocol.Request;
import com.google.atap.jacquard.protocol.JacquardProtocol.Response;

/**
 * Specifies the request and response parser for Protocol commands.
 */
public class ProtocolCommand<
        RequestT extends GeneratedMessageLite,
        ResponseT extends GeneratedMessageLite> {

    final Opcode opcode;

    final Domain domain;

    public final GeneratedExtension<Response, ResponseT> responseParser;

    private final GeneratedExtension<Request, RequestT> requestExtension;

    public Request buildRequest(RequestT request) {
        Request.Builder builder = Request.newBuilder();
        builder.setOpcode(opcode);
        builder.setDomain(domain);
        // The payload is attached only when both the extension and the value are present, so
        // commands without a request type and calls that pass null both produce a request with
        // only the opcode and domain.
        if (requestExtension != null && request != null) {
            builder.setExtension(requestExtension, request);
        }
        // buildPartial returns the message without checking required fields.
        return builder.buildPartial();
    }

    public ProtocolCommand(
            Opcode opcode,
            Domain domain,
            GeneratedExtension<Request, RequestT> requestParser,
            GeneratedExtension<Response, ResponseT> responseParser) {
        this.opcode = opcode;
        this.domain = domain;
        this.responseParser = responseParser;
        this.requestExtension = requestParser;
    }
}
