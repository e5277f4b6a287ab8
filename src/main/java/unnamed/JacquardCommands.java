/*
 * Declares protocol commands as shared constants. Each pairs an opcode and domain with the
 * protobuf extension that puts a typed payload into a Request and the one that reads a typed
 * payload from a Response. A null request extension means buildRequest sends only the opcode and
 * domain. A null response extension leaves the bare Response as the declared reply type. The two
 * gear factory methods build ComponentRequestSpec objects per component id instead of constants,
 * since the id goes into every request.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.atap.jacquard.protocol.JacquardProtocol.BeginRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.BeginResponse;
import com.google.atap.jacquard.protocol.JacquardProtocol.ConfigGetRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.ConfigGetResponse;
import com.google.atap.jacquard.protocol.JacquardProtocol.ConfigSetRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.DFUExecuteRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.DFUPrepareRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.DFUStatusRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.DFUStatusResponse;
import com.google.atap.jacquard.protocol.JacquardProtocol.DFUWriteRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.DFUWriteResponse;
import com.google.atap.jacquard.protocol.JacquardProtocol.DataChannelRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.DataChannelResponse;
import com.google.atap.jacquard.protocol.JacquardProtocol.DeleteModuleRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.DeviceInfoRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.DeviceInfoResponse;
import com.google.atap.jacquard.protocol.JacquardProtocol.Domain;
import com.google.atap.jacquard.protocol.JacquardProtocol.HelloResponse;
import com.google.atap.jacquard.protocol.JacquardProtocol.HidKeyPatternRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.Opcode;
import com.google.atap.jacquard.protocol.JacquardProtocol.Request;
import com.google.atap.jacquard.protocol.JacquardProtocol.Response;
import com.google.atap.jacquard.protocol.JacquardProtocol.TileActivationStartRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.UJTConfigReadRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.UJTConfigResponse;
import com.google.atap.jacquard.protocol.JacquardProtocol.UJTConfigWriteRequest;
import com.google.atap.jacquard.protocol.JacquardProtocol.UnloadModuleRequest;

/**
 * Core command definitions.
 */
public final class JacquardCommands {

    /**
     * HELLO has no request extension, so its request type is the bare Request and any value passed
     * to buildRequest is dropped; the reply is read through the HelloResponse.hello extension.
     */
    public static final ProtocolCommand<
            Request, HelloResponse>
            HELLO =
            new ProtocolCommand<>(
                    Opcode.HELLO,
                    Domain.BASE,
                    null,
                    HelloResponse.hello);

    /**
     * BEGIN uses typed extensions in both directions, pairing BeginRequest with BeginResponse in
     * the base domain.
     */
    public static final ProtocolCommand<
            BeginRequest, BeginResponse>
            BEGIN =
            new ProtocolCommand<>(
                    Opcode.BEGIN,
                    Domain.BASE,
                    BeginRequest.begin,
                    BeginResponse.begin);

    /**
     * Base-domain device info; gearDeviceInfo reuses the same two extensions but sends them in the
     * gear domain with a component id.
     */
    public static final ProtocolCommand<
            DeviceInfoRequest, DeviceInfoResponse>
            DEVICE_INFO =
            new ProtocolCommand<>(
                    Opcode.DEVICEINFO,
                    Domain.BASE,
                    DeviceInfoRequest.deviceInfo,
                    DeviceInfoResponse.deviceInfo);

    static {
        new ProtocolCommand<>(
                Opcode.PATTERN,
                Domain.BASE,
                JacquardProtocol.PatternRequest.playPattern,
                null);
        new ProtocolCommand<>(
                Opcode.LED_PATTERN,
                Domain.BASE,
                JacquardProtocol.LedPatternRequest.ledPatternRequest,
                null);
    }

    /**
     * DFU_STATUS, DFU_PREPARE, DFU_WRITE and DFU_EXECUTE all use the DFU domain; only status and
     * write declare typed replies.
     */
    public static final ProtocolCommand<
            DFUStatusRequest, DFUStatusResponse>
            DFU_STATUS =
            new ProtocolCommand<>(
                    Opcode.DFU_STATUS,
                    Domain.DFU,
                    DFUStatusRequest.dfuStatus,
                    DFUStatusResponse.dfuStatus);

    /**
     * With no response extension, the declared reply type is the bare Response.
     */
    public static final ProtocolCommand<
            JacquardProtocol.DFUPrepareRequest, Response>
            DFU_PREPARE =
            new ProtocolCommand<>(
                    Opcode.DFU_PREPARE,
                    Domain.DFU,
                    DFUPrepareRequest.dfuPrepare,
                    null);

    /**
     * The write reply is read as DFUWriteResponse through the dfuWrite extension.
     */
    public static final ProtocolCommand<
            JacquardProtocol.DFUWriteRequest, DFUWriteResponse>
            DFU_WRITE =
            new ProtocolCommand<>(
                    Opcode.DFU_WRITE,
                    Domain.DFU,
                    DFUWriteRequest.dfuWrite,
                    DFUWriteResponse.dfuWrite);

    /**
     * Like DFU_PREPARE, execute declares no typed reply.
     */
    public static final ProtocolCommand<
            JacquardProtocol.DFUExecuteRequest, Response>
            DFU_EXECUTE =
            new ProtocolCommand<>(
                    Opcode.DFU_EXECUTE,
                    Domain.DFU,
                    DFUExecuteRequest.dfuExecute,
                    null);

    static {
        new ProtocolCommand<>(
                Opcode.CONFIG_READ,
                Domain.BASE,
                JacquardProtocol.ConfigReadRequest.configReadRequest,
                JacquardProtocol.ConfigResponse.configResponse);
        new ProtocolCommand<>(
                Opcode.CONFIG_WRITE,
                Domain.BASE,
                JacquardProtocol.ConfigWriteRequest.configWriteRequest,
                JacquardProtocol.ConfigResponse.configResponse);
    }

    /**
     * Uses opcode CONFIG_WRITE with the UJT config extensions, so the extension, not the opcode,
     * decides which payload type is sent and parsed.
     */
    public static final ProtocolCommand<
            UJTConfigWriteRequest, UJTConfigResponse>
            UJT_CONFIG_WRITE =
            new ProtocolCommand<>(
                    Opcode.CONFIG_WRITE,
                    Domain.BASE,
                    UJTConfigWriteRequest.configWrite,
                    UJTConfigResponse.configResponse);

    /**
     * The read counterpart on opcode CONFIG_READ: its request goes through configRead, and its
     * reply through the same UJTConfigResponse extension that UJT_CONFIG_WRITE uses.
     */
    public static final ProtocolCommand<
            UJTConfigReadRequest, UJTConfigResponse>
            UJT_CONFIG_READ =
            new ProtocolCommand<>(
                    Opcode.CONFIG_READ,
                    Domain.BASE,
                    UJTConfigReadRequest.configRead,
                    UJTConfigResponse.configResponse);

    static {
        new ProtocolCommand<>(
                Opcode.METRICS,
                Domain.BASE,
                JacquardProtocol.MetricsRequest.metricsRequest,
                JacquardProtocol.MetricsResponse.metricsResponse);
    }

    /**
     * With no request extension, a listing request carries only the opcode and domain; the reply
     * is parsed as ListModuleResponse.
     */
    public static final ProtocolCommand<Request, JacquardProtocol.ListModuleResponse>
            LIST_MODULES =
            new ProtocolCommand<>(
                    Opcode.LIST_MODULES,
                    Domain.BASE,
                    null,
                    JacquardProtocol.ListModuleResponse.listModules);

    static {
        new ProtocolCommand<>(
                Opcode.LOAD_MODULE,
                Domain.BASE,
                JacquardProtocol.LoadModuleRequest.loadModule,
                null);
    }

    /**
     * Sends a typed UnloadModuleRequest and declares the bare Response as its reply.
     */
    public static final ProtocolCommand<UnloadModuleRequest, Response>
            UNLOAD_MODULE =
            new ProtocolCommand<>(
                    Opcode.UNLOAD_MODULE,
                    Domain.BASE,
                    UnloadModuleRequest.unloadModule,
                    null);

    /**
     * Differs from UNLOAD_MODULE only in opcode and request extension.
     */
    public static final ProtocolCommand<DeleteModuleRequest, Response>
            DELETE_MODULE =
            new ProtocolCommand<>(
                    Opcode.DELETE_MODULE,
                    Domain.BASE,
                    DeleteModuleRequest.deleteModule,
                    null);

    /**
     * Setting a config value declares no typed reply, while CONFIG_GET pairs its request with a
     * typed ConfigGetResponse.
     */
    public static final ProtocolCommand<
            ConfigSetRequest, Response>
            CONFIG_SET =
            new ProtocolCommand<>(
                    Opcode.CONFIG_SET,
                    Domain.BASE,
                    ConfigSetRequest.configSetRequest,
                    null);

    public static final ProtocolCommand<
            ConfigGetRequest, ConfigGetResponse>
            CONFIG_GET =
            new ProtocolCommand<>(
                    Opcode.CONFIG_GET,
                    Domain.BASE,
                    ConfigGetRequest.configGetRequest,
                    ConfigGetResponse.configGetResponse);

    static {
        new ProtocolCommand<>(
                Opcode.FAULTLOG_GET,
                Domain.BASE,
                JacquardProtocol.FaultlogGetRequest.faultLogGetRequest,
                JacquardProtocol.FaultlogGetResponse.faultLogGetResponse);
        new ProtocolCommand<>(
                Opcode.FAULTLOG_CLEAR,
                Domain.BASE,
                null,
                null);
    }

    /**
     * HID_KEY_PATTERN and TILE_ACTIVATION_START each send a typed request and declare no typed
     * reply.
     */
    public static final ProtocolCommand<
            HidKeyPatternRequest, JacquardProtocol.Response>
            HID_KEY_PATTERN =
            new ProtocolCommand<>(
                    Opcode.HID_KEY_PATTERN,
                    Domain.BASE,
                    HidKeyPatternRequest.hidkeyPatternRequest,
                    null);

    public static final ProtocolCommand<
            TileActivationStartRequest, Response>
            TILE_ACTIVATION_START =
            new ProtocolCommand<>(
                    Opcode.TILE_ACTIVATION_START,
                    Domain.BASE,
                    TileActivationStartRequest.tileActivationStart,
                    null);

    /**
     * Builds a new ComponentRequestSpec on each call, with nothing cached, so the id is set on
     * every request from that object. Example: gearDataChannel(2) yields GEAR_DATA requests in the
     * gear domain that carry component id 2.
     */
    public static ProtocolCommand<
                    DataChannelRequest, DataChannelResponse>
    gearDataChannel(int componentId) {
        return new ComponentRequestSpec<>(
                componentId,
                Opcode.GEAR_DATA,
                Domain.GEAR,
                DataChannelRequest.data,
                DataChannelResponse.data);
    }

    /**
     * Uses the same extensions as DEVICE_INFO, but the request names the gear domain and the given
     * component id instead of the base domain.
     */
    public static ProtocolCommand<
                    DeviceInfoRequest, DeviceInfoResponse>
    gearDeviceInfo(int componentId) {
        return new ComponentRequestSpec<>(
                componentId,
                Opcode.DEVICEINFO,
                Domain.GEAR,
                DeviceInfoRequest.deviceInfo,
                DeviceInfoResponse.deviceInfo);
    }
}
