package sun.io;

import java.io.CharConversionException;

/**
 * Stand-in for the JDK's removed sun.io.MalformedInputException, thrown by
 * ByteToCharConverter.convertAll on input the charset cannot decode.
 */
public class MalformedInputException extends CharConversionException {
    public MalformedInputException(String message) {
        super(message);
    }
}
