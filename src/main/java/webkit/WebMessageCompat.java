package webkit;

import androidx.annotation.NonNull;

import java.util.Objects;

public class WebMessageCompat {

    private final String stringData;

    private final byte[] arrayBufferData;

    private final WebMessagePort[] ports;

    /**
     * 0 marks string data and 1 marks arraybuffer data; checkType and getTypeName rely on these
     * same codes.
     */
    private final int type;

    /**
     * Creates a new WebMessageCompat with string data.
     *
     * @param data the string representation of this message
     * @param ports the {@link WebMessagePort} objects representing the entangled
     *        ports sent with this message
     */
    public WebMessageCompat(String data, WebMessagePort[] ports) {
        stringData = data;
        // Exactly one data field is set and the other stays null; type records which one is set.
        arrayBufferData = null;
        this.ports = ports;
        type = 0;
    }

    /**
     * Creates a new WebMessageCompat with arraybuffer data.
     *
     * @param arrayBufferData the arraybuffer representation of this message
     * @param ports the {@link WebMessagePort} objects representing the entangled
     *        ports sent with this message
     */
    public WebMessageCompat(@NonNull byte[] arrayBufferData, WebMessagePort[] ports) {
        // A null array is rejected here with NullPointerException, while the string constructor
        // accepts null data.
        Objects.requireNonNull(arrayBufferData);
        this.arrayBufferData = arrayBufferData;
        this.stringData = null;
        this.ports = ports;
        type = 1;
    }

    private void checkType(int targetType) {
        if (targetType != type) {
            throw new IllegalStateException("Wrong data accessor type detected. "
                    + getTypeName(type) + " expected, but got " + getTypeName(targetType));
        }
    }

    @NonNull
    private String getTypeName(int type) {
        switch (type){
            case 0:
                return "String";
            case 1:
                return "ArrayBuffer";
            default:
                return "Unknown";

        }
    }

    /**
     * Returns the string representation of the message.
     *
     * This throws an exception if the underlying message type is not string.
     * @return the string representation of this message's data
     */
    public String getString() {
        // This throws IllegalStateException for an arraybuffer message. A string message built
        // with null data returns null.
        checkType(0);
        return stringData;
    }
}
