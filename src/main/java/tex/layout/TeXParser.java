/*
 * Builds a six-entry token set when the class loads; the constructor has no further effect for
 * null text or when firstPass is false.
 */
package tex.layout;

import java.util.HashSet;

public final class TeXParser {
    static {
        HashSet tokens = new HashSet(6);
        tokens.add("jlmDynamic");
        tokens.add("jlmText");
        tokens.add("jlmTextit");
        tokens.add("jlmTextbf");
        tokens.add("jlmTextitbf");
        tokens.add("jlmExternalFont");
    }

    public TeXParser(boolean strict, String teX, TeXEnvironment env, boolean firstPass) {
        if (teX != null) {
            new StringBuffer(teX);
            teX.length();

            // Any non-null text with firstPass true ends in UnsupportedOperationException.
            if (firstPass) {
                throw new UnsupportedOperationException("Method not decompiled: TeXParser.firstpass():void");
            }
        }
    }
}
