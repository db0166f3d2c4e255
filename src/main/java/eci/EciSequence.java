package eci;

import com.google.zxing.common.ECIInput;

/**
 * zxing's ECIInput as the encoder code names it: isEci and getEciValue are isECI and
 * getECIValue; isFnc1 tells the FNC1 marks apart.
 */
public interface EciSequence extends ECIInput {

    boolean isEci(int index);

    int getEciValue(int index);

    boolean isFnc1(int index);

    @Override
    default boolean isECI(int index) {
        return isEci(index);
    }

    @Override
    default int getECIValue(int index) {
        return getEciValue(index);
    }

    /** True when the n values from index on are all characters, as zxing's MinimalECIInput has it. */
    @Override
    default boolean haveNCharacters(int index, int n) {
        if (index + n - 1 >= length()) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (isEci(index + i)) {
                return false;
            }
        }
        return true;
    }
}
