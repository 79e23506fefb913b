/*
 * Checks Example.main against the ops run directly. The test builds the expected state from the
 * same three words, runs the ops in OPS order and writes every word as a name=value line. It then
 * captures System.out while main runs and compares the two texts.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class ExampleTest
{
    @Test
    void setsTheGivenWordsRunsTheFiveOpsInOrderAndPrintsEveryWord() throws Exception
    {
        CipherState expected = new CipherState();
        expected.w1 = 12;
        // Set to 10 because main gets "0x0A", which Integer.decode reads as hexadecimal.
        expected.bq = 10;
        expected.s0 = -7;
        for (Function<CipherState, BitsliceOp> op : BitsliceOpTest.OPS)
            op.apply(expected).transform(null, null);
        StringBuilder wanted = new StringBuilder();
        for (Field word : BitsliceOpTest.WORDS)
            wanted.append(word.getName() + "=" + word.getInt(expected) + System.lineSeparator());

        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The finally block puts the old stream back even when main throws, so later output is not
        // left captured.
        System.setOut(new PrintStream(printed, true));
        try
        {
            Example.main(new String[] { "w1=12", "bq=0x0A", "s0=-7" });
        }
        finally
        {
            System.setOut(out);
        }
        assertEquals(wanted.toString(), printed.toString());
    }

    @Test
    void aNameThatIsNoWordEndsTheRun()
    {
        // The state's w words stop at w164, so this name has no field.
        assertThrows(NoSuchFieldException.class, () -> Example.main(new String[] { "w165=1" }));
    }
}
