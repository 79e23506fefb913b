package com;

import java.lang.reflect.Field;

/**
 * Joins the five ops on one CipherState: sets the words given as name=value, runs each op once in
 * turn on those same words, and prints every word of the state as name=value, one a line.
 */
final class Example
{
    public static void main(String[] args) throws ReflectiveOperationException
    {
        CipherState state = new CipherState();
        for (String arg : args)
        {
            String[] word = arg.split("=", 2);
            // A name that is no word of the state ends the run with NoSuchFieldException.
            CipherState.class.getDeclaredField(word[0]).setInt(state, Integer.decode(word[1]));
        }
        BitsliceOp[] ops = { new BitsliceSbox(state), new BitsliceTransformer(state),
            new BitslicedCipher(state), new PermutationRound(state), new StateTransform(state) };
        for (BitsliceOp op : ops)
            op.transform(null, null);
        for (Field word : CipherState.class.getDeclaredFields())
            System.out.println(word.getName() + "=" + word.getInt(state));
    }
}
