/*
 * Turns a protocol Response into the command's result. Any status other than STATUS_OK throws
 * UnexpectedStatusException carrying that status. A command without a responseParser gets the
 * whole Response; otherwise the extension read by that parser is returned.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class ResponseExtractor implements Function2 {
    public final ProtocolCommand descriptor;

    public ResponseExtractor(ProtocolCommand protocolCommand) {
        this.descriptor = protocolCommand;
    }

    @Override
    public final Object apply(Object obj) {
        ProtocolCommand protocolCommand = this.descriptor;
        JacquardProtocol.Response response = (JacquardProtocol.Response) obj;
        if (response.getStatus() != JacquardProtocol.Status.STATUS_OK) {
            throw new UnexpectedStatusException(response.getStatus());
        }
        return protocolCommand.responseParser == null ? response : response.getExtension(protocolCommand.responseParser);
    }
}
