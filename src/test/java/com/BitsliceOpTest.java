/*
 * Checks the five ops by running each on a CipherState filled with seeded random words, then
 * asserting relations among the words it leaves behind. randomState and ran both use seed 42, so a
 * test can rebuild the exact input that ran used. The lane test takes one bit position from every
 * word of that input, runs the op again on just that bit, and compares the result with the same
 * bit of the full run. The last test runs each op with no state at all.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class BitsliceOpTest
{
    /** The five ops, in the order the example runs them. */
    static final List<Function<CipherState, BitsliceOp>> OPS = List.of(BitsliceSbox::new,
        BitsliceTransformer::new, BitslicedCipher::new, PermutationRound::new, StateTransform::new);

    /**
     * Every declared int word of the state, shared with ExampleTest so both tests fill and read
     * the same set.
     */
    static final Field[] WORDS = CipherState.class.getDeclaredFields();

    /**
     * One seed always yields the same words, so two calls with equal seeds build equal states.
     */
    static CipherState randomState(long seed) throws IllegalAccessException
    {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS)
            word.setInt(state, random.nextInt());
        return state;
    }

    /**
     * Runs the op once on the seed-42 state and returns that same object, now rewritten in place.
     */
    private static CipherState ran(Function<CipherState, BitsliceOp> op)
        throws IllegalAccessException
    {
        CipherState state = randomState(42);
        op.apply(state).transform(null, null);
        return state;
    }

    @Test
    void sboxLeavesFourPairsOfExactInverses() throws IllegalAccessException
    {
        CipherState s = ran(BitsliceSbox::new);
        assertEquals(~s.w13, s.w5);
        assertEquals(~s.w26, s.w17);
        assertEquals(~s.w95, s.w146);
        assertEquals(~s.w74, s.w24);
    }

    @Test
    void transformerLeavesAlAndCbAsTheTwoMasksOfTAndAb() throws IllegalAccessException
    {
        CipherState s = ran(BitsliceTransformer::new);
        assertEquals(s.ab & ~s.T, s.aL);
        assertEquals(s.T & ~s.ab, s.cb);
    }

    @Test
    void cipherLeavesW123EqualToW125AndW118EqualToW48() throws IllegalAccessException
    {
        CipherState s = ran(BitslicedCipher::new);
        assertEquals(s.w125, s.w123);
        assertEquals(s.w48, s.w118);
    }

    @Test
    void permutationRoundLastWriteLeavesAw() throws IllegalAccessException
    {
        CipherState s = ran(PermutationRound::new);
        assertEquals(s.b ^ (s.bu | (s.Y ^ (s.Q & ~s.cE))), s.aw);
    }

    @Test
    void stateTransformLastWriteLeavesS130() throws IllegalAccessException
    {
        CipherState s = ran(StateTransform::new);
        assertEquals(s.s151 | s.s57, s.s130);
    }

    @Test
    void eachBitPositionIsALaneOfItsOwn() throws IllegalAccessException
    {
        for (Function<CipherState, BitsliceOp> op : OPS)
        {
            // Rebuilt from seed 42 so it matches the input that ran used to produce out.
            CipherState in = randomState(42);
            CipherState out = ran(op);
            for (int bit = 0; bit < Integer.SIZE; bit++)
            {
                CipherState lane = new CipherState();
                for (Field word : WORDS)
                    word.setInt(lane, -((word.getInt(in) >>> bit) & 1));
                op.apply(lane).transform(null, null);
                // Every lane word must be the matching bit of the full run, spread the same way,
                // which shows no bit position reads another.
                for (Field word : WORDS)
                    assertEquals(-((word.getInt(out) >>> bit) & 1), word.getInt(lane),
                        word.getName() + " in bit " + bit);
            }
        }
    }

    @Test
    void opOnANullStateIsMadeButThrowsWhenRun()
    {
        for (Function<CipherState, BitsliceOp> op : OPS)
        {
            // Making the op on null must not throw; only running it is expected to fail.
            BitsliceOp made = op.apply(null);
            assertThrows(NullPointerException.class, () -> made.transform(null, null));
        }
    }
}
