package com;

/**
 * One fixed bitsliced circuit, built on a CipherState and rewriting that state's words in place
 * each time it runs. The byte arrays are part of the call's form; the ops never touch them.
 */
interface BitsliceOp
{
    void transform(byte[] input, byte[] output);
}
