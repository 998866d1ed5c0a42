// Stand-in for Baidu OCR SDK: a failed recognition, with its error code.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** Error codes of the stand-in. */
    public static final class ErrorCode {
        /** The picture could not be read. */
        public static final int IMAGE_UNREADABLE = 216201;
        /** The recognition engine failed. */
        public static final int ENGINE_ERROR = 282000;
        /** The recognition result could not be used. */
        public static final int SERVICE_DATA_ERROR = 282001;

        private ErrorCode() {
        }
    }

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
