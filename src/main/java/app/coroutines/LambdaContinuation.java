/*
 * Continuation for suspend lambdas that reports its parameter count and prints itself by its
 * function interface type.
 */
package app.coroutines;

import context.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public LambdaContinuation(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String generateLambdaToString;
        // Without a completion, the text comes from the first generic interface: for example
        // "kotlin.jvm.functions.Function2<...>" loses its 21-character prefix and prints as
        // "Function2<...>".
        if (getCompletion() == null) {
            generateLambdaToString = getClass().getGenericInterfaces()[0].toString();
            // drop the package prefix of Kotlin's function interfaces
            if (generateLambdaToString.startsWith("kotlin.jvm.functions.")) {
                generateLambdaToString = generateLambdaToString.substring(21);
            }
            Intrinsics.checkNotNullExpressionValue(generateLambdaToString, "renderLambdaToString(this)");
        } else {
            // With a completion, the text comes from BaseContinuationImpl instead.
            generateLambdaToString = super.toString();
        }
        return generateLambdaToString;
    }
}
