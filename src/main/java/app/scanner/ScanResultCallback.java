/*
 * Three callbacks that each receive a Code; two return a boolean.
 */
package app.scanner;

import com.solbeno.codescanner.models.Code;

public interface ScanResultCallback {
    boolean onCodeScanned(Code code);

    boolean isCodeAccepted(Code code);

    void onCodeRejected(Code code);
}
