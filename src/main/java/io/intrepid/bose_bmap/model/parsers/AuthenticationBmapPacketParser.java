/*
 * Routes incoming authentication packets to a handler per function and hands each reply to a
 * one-shot subject that the caller registers through a setter before the reply arrives.
 * parseBmapPacket resolves the function and operator, then dispatches. On its success operator,
 * each handler emits once, completes, and clears the field, so every request needs a fresh
 * subject. The success operator is RESULT for the challenge flows and STATUS for the keys, the IRK
 * and get-all. On ERROR, a handler fails the subject with text built by getErrorMessage. Instances
 * come either from a lazily created shared singleton or, per device, from getBleInstance.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.AuthenticationPackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.utils.ByteUtils;

import unnamed.PublishSubject;

public class AuthenticationBmapPacketParser extends BaseBmapPacketParser {
    /**
     * Shared instance, created only by the first getInstance(factory) call; getBleInstance never
     * reads or writes it.
     */
    private static AuthenticationBmapPacketParser INSTANCE;
    private PublishSubject<AuthenticationPackets.SupportedFunctions> getAllSubject;
    /**
     * Raw type; its handler emits null on STATUS, so subscribers get only a completion signal, not
     * data.
     */
    private PublishSubject ecdhePublicKeyPublishSubject;
    private PublishSubject rotatingPublicKeyPublishSubject;
    private PublishSubject<byte[]> challengeMessagePublishSubject;
    private PublishSubject<byte[]> condensedChallengeMessagePublishSubject;
    private PublishSubject<byte[]> generateChallengeMessagePublishSubject;
    /**
     * Raw type; a successful verify emits null, so only the fact of success is delivered.
     */
    private PublishSubject verifyChallengeMessagePublishSubject;
    private PublishSubject<byte[]> productIrkPublishSubject;

    /**
     * Private, so instances exist only through getInstance(factory) or getBleInstance.
     */
    private AuthenticationBmapPacketParser(BmapPacket.BmapPacketBuilderFactory BmapPacketBuilderFactory) {
        super(BmapPacketBuilderFactory);
    }

    /**
     * Builds a new parser on every call instead of reusing the singleton, and passes deviceName to
     * assignBleMacAddress before returning it.
     */
    public static AuthenticationBmapPacketParser getBleInstance(String deviceName, BmapPacket.BmapPacketBuilderFactory packetBuilderFactory) {
        AuthenticationBmapPacketParser instance = new AuthenticationBmapPacketParser(packetBuilderFactory);
        instance.assignBleMacAddress(deviceName);
        return instance;
    }

    private String getErrorMessage(BmapPacket packet) {
        // For a FBLOCK_SPECIFIC error with a payload of two or more bytes, the byte at index 1 is
        // looked up in AuthenticationPackets.ERRORS, and that entry's message is used. For any
        // other error code, or for a payload of zero or one byte, the generic message of the
        // packet's error code is returned.
        return (packet.getErrorCode().equals(BmapPacket.ERROR.FBLOCK_SPECIFIC)
                && packet.getDataPayload().length > 1)
                ? AuthenticationPackets.ERRORS.getByValue(packet.getDataPayload()[1]).getMessage()
                : packet.getErrorCode().getMessage();
    }

    @Override
    public <T extends Enum<T>> T getFunction(int value) {
        // The cast is unchecked, so the caller's assignment fixes T; parseBmapPacket assigns it to
        // AuthenticationPackets.FUNCTIONS.
        return (T) AuthenticationPackets.FUNCTIONS.getByValue(value);
    }

    /**
     * Throws unless getInstance(factory) has already created the shared instance.
     */
    public static AuthenticationBmapPacketParser getInstance() {
        if (INSTANCE == null)
            throw new RuntimeException("You must supply a factory for the first call to getInstance.");
        return INSTANCE;
    }

    /**
     * The factory is used only when the instance is first created; later calls ignore their
     * argument and return the existing parser.
     */
    public static AuthenticationBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory packetBuilderFactory) {
        if (INSTANCE == null) {
            INSTANCE = new AuthenticationBmapPacketParser(packetBuilderFactory);
        }
        return INSTANCE;
    }

    @Override
    public void parseBmapPacket(BmapPacket packet) {
        final AuthenticationPackets.FUNCTIONS function = getFunction(packet.getFunction());
        // The operator decides, inside each handler, whether the packet completes, fails or is
        // ignored.
        final BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getOperatorByValue(packet.getOperator());

        switch (function) {
            case GET_ALL:
                parseGetAll(packet, operator);
                return;
            // Function-block info packets are accepted but not delivered to any subject.
            case FUNCTION_BLOCK_INFO:
                return;
            case ROTATING_PUBLIC_KEY:
                parseRotatingPublicKey(packet, operator);
                return;
            case CHALLENGE:
                parseChallenge(packet, operator);
                return;
            case ECDHE_PUBLIC_KEY:
                parseEcdhePublicKey(packet, operator);
                return;
            case GENERATE_CHALLENGE:
                parseGenerateChallenge(packet, operator);
                return;
            case VERIFY_CHALLENGE_RESPONSE:
                parseVerifyChallenge(packet, operator);
                return;
            case PRODUCT_IRK:
                parseProductIrk(packet, operator);
                return;
            case CONDENSED_CHALLENGE:
                parseCondensedChallenge(packet, operator);
                return;
            // UNKNOWN functions fall out of the switch and are dropped.
            case UNKNOWN:
        }
    }

    private void parseCondensedChallenge(BmapPacket packet, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case STATUS:
                break;
            case RESULT:
                // With no subject registered, the result is discarded. Clearing after completion
                // means later results are ignored until a new subject is set.
                if (condensedChallengeMessagePublishSubject != null) {
                    condensedChallengeMessagePublishSubject.onNext(packet.getDataPayload());
                    condensedChallengeMessagePublishSubject.onCompleted();
                    condensedChallengeMessagePublishSubject = null;
                }
                break;
            case ERROR:
                // Only errors with a registered subject are reported; otherwise the error packet
                // is dropped.
                if (condensedChallengeMessagePublishSubject != null)
                    condensedChallengeMessagePublishSubject.onError(new RuntimeException("Error on Condensed Challenge Response. Error message: " + getErrorMessage(packet)));
                break;
            case PROCESSING:
                break;
            case UNKNOWN:
                break;
        }
    }

    private void parseChallenge(BmapPacket packet, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case STATUS:
                break;
            case RESULT:
                ByteUtils.toHexString(packet.getDataPayload());
                // The challenge bytes are delivered as the raw data payload, without any copying
                // or parsing here.
                if (challengeMessagePublishSubject != null) {
                    challengeMessagePublishSubject.onNext(packet.getDataPayload());
                    challengeMessagePublishSubject.onCompleted();
                    challengeMessagePublishSubject = null;
                }
                break;
            case ERROR:
                if (challengeMessagePublishSubject != null)
                    challengeMessagePublishSubject.onError(new RuntimeException("Error on Challenge Message. Error message: " + getErrorMessage(packet)));
                break;
            case PROCESSING:
                break;
            case UNKNOWN:
                break;
        }
    }

    private void parseProductIrk(BmapPacket packet, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case STATUS:
                // The IRK is delivered on STATUS; RESULT has no case here, so a RESULT packet for
                // this function is ignored.
                if (productIrkPublishSubject != null) {
                    productIrkPublishSubject.onNext(packet.getDataPayload());
                    productIrkPublishSubject.onCompleted();
                    productIrkPublishSubject = null;
                }
                break;
            case ERROR:
                if (productIrkPublishSubject != null)
                    productIrkPublishSubject.onError(new RuntimeException("Error on Product IRK: Error message " + getErrorMessage(packet)));
                break;
            case PROCESSING:
                break;
            case UNKNOWN:
                break;
        }
    }

    private void parseVerifyChallenge(BmapPacket packet, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case STATUS:
                break;
            case RESULT:
                if (verifyChallengeMessagePublishSubject != null) {
                    // Success carries no payload, so null is emitted before completing.
                    verifyChallengeMessagePublishSubject.onNext(null);
                    verifyChallengeMessagePublishSubject.onCompleted();
                    verifyChallengeMessagePublishSubject = null;
                }
                break;
            case ERROR:
                if (verifyChallengeMessagePublishSubject != null)
                    verifyChallengeMessagePublishSubject.onError(new RuntimeException("Error on Verify Challenge Response. Error message: " + getErrorMessage(packet)));
                break;
            case PROCESSING:
                break;
            case UNKNOWN:
                break;
        }
    }

    private void parseGenerateChallenge(BmapPacket packet, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case STATUS:
                break;
            case ERROR:
                if (generateChallengeMessagePublishSubject != null)
                    generateChallengeMessagePublishSubject.onError(new RuntimeException("Error on Generate Challenge. Error message: " + getErrorMessage(packet)));
                break;
            case PROCESSING:
                break;
            case RESULT:
                // The generated challenge is the packet's raw data payload, handed over unchanged.
                if (generateChallengeMessagePublishSubject != null) {
                    generateChallengeMessagePublishSubject.onNext(packet.getDataPayload());
                    generateChallengeMessagePublishSubject.onCompleted();
                    generateChallengeMessagePublishSubject = null;
                }
                break;
            case UNKNOWN:
                break;
        }
    }

    private void parseEcdhePublicKey(BmapPacket packet, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case STATUS:
                if (ecdhePublicKeyPublishSubject != null) {
                    // A STATUS reply acknowledges the key exchange; null is emitted because the
                    // payload is not passed on.
                    ecdhePublicKeyPublishSubject.onNext(null);
                    ecdhePublicKeyPublishSubject.onCompleted();
                    ecdhePublicKeyPublishSubject = null;
                }
                break;
            case ERROR:
                if (ecdhePublicKeyPublishSubject != null)
                    ecdhePublicKeyPublishSubject.onError(new RuntimeException("Error on ECDHE Public Key. Error message: " + getErrorMessage(packet)));
                break;
            case PROCESSING:
                break;
            case UNKNOWN:
                break;
        }
    }

    private void parseRotatingPublicKey(BmapPacket packet, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case STATUS:
                // As with the ECDHE key, the STATUS reply yields only null and completion.
                if (rotatingPublicKeyPublishSubject != null) {
                    rotatingPublicKeyPublishSubject.onNext(null);
                    rotatingPublicKeyPublishSubject.onCompleted();
                    rotatingPublicKeyPublishSubject = null;
                }
                break;
            case ERROR:
                if (rotatingPublicKeyPublishSubject != null)
                    rotatingPublicKeyPublishSubject.onError(new RuntimeException("Error on Rotating Public Key. Error message: " + getErrorMessage(packet)));
                break;
            case PROCESSING:
                break;
            case UNKNOWN:
                break;
        }
    }

    /**
     * The payload is wrapped in SupportedFunctions before it is emitted. As in the other
     * handlers, ERROR errors this subject without clearing it.
     */
    private void parseGetAll(BmapPacket packet, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case STATUS:
                if (getAllSubject != null) {
                    getAllSubject.onNext(new AuthenticationPackets.SupportedFunctions(packet.getDataPayload()));
                    getAllSubject.onCompleted();
                    getAllSubject = null;
                }
                break;
            case PROCESSING:
                break;
            case ERROR:
                if (getAllSubject != null)
                    getAllSubject.onError(new RuntimeException("Error on Get All. Error message: " + getErrorMessage(packet)));
                break;
            case UNKNOWN:
                break;
        }
    }

    /**
     * Registers the subject for the next challenge result; setting a new one before a reply drops
     * the old one without completing it.
     */
    public void setChallengeMessagePublishSubject(PublishSubject<byte[]> challengeMessagePublishSubject) {
        this.challengeMessagePublishSubject = challengeMessagePublishSubject;
    }

    public void setCondensedChallengeMessagePublishSubject(PublishSubject<byte[]> condensedChallengeMessagePublishSubject) {
        this.condensedChallengeMessagePublishSubject = condensedChallengeMessagePublishSubject;
    }

    /**
     * Raw type to match a handler that emits only null.
     */
    public void setEcdhePublicKeyPublishSubject(PublishSubject ecdhePublicKeyPublishSubject) {
        this.ecdhePublicKeyPublishSubject = ecdhePublicKeyPublishSubject;
    }

    public void setGenerateChallengeMessagePublishSubject(PublishSubject<byte[]> generateChallengeMessagePublishSubject) {
        this.generateChallengeMessagePublishSubject = generateChallengeMessagePublishSubject;
    }

    /**
     * The get-all subject receives the STATUS payload wrapped in SupportedFunctions.
     */
    public void setGetAllSubject(PublishSubject<AuthenticationPackets.SupportedFunctions> getAllSubject) {
        this.getAllSubject = getAllSubject;
    }

    /**
     * The IRK subject is completed by a STATUS reply, not RESULT.
     */
    public void setProductIrkPublishSubject(PublishSubject<byte[]> productIrkPublishSubject) {
        this.productIrkPublishSubject = productIrkPublishSubject;
    }

    public void setRotatingPublicKeyPublishSubject(PublishSubject rotatingPublicKeyPublishSubject) {
        this.rotatingPublicKeyPublishSubject = rotatingPublicKeyPublishSubject;
    }

    public void setVerifyChallengeMessagePublishSubject(PublishSubject verifyChallengeMessagePublishSubject) {
        this.verifyChallengeMessagePublishSubject = verifyChallengeMessagePublishSubject;
    }
}
