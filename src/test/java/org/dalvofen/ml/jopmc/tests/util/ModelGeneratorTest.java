/*
 * Checks the text ModelGenerator writes for x = 2: transitions from states 1 and 2 to reset, next
 * and fail, self-loops on 3 and 4, and a label block marking 3 as success and 4 as fail.
 */
package org.dalvofen.ml.jopmc.tests.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ModelGeneratorTest {

	@Test
	public void writesTransitionsAndLabelsForTwoStates() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bytes);
		ModelGenerator mg = new ModelGenerator();
		mg.generateSuccessFailResetDtmc(out, 2, 0.7999, 0.0001, 0.2);
		mg.generateSuccessFailResetLabel(out, 2);
		out.flush();
		// pFail 0.0001 prints as 1.0E-4 under Java's double formatting, while the self-loop
		// weights print as the integer 1.
		assertEquals(String.join("\n", "STATES 4", "TRANSITIONS 8",
				"1 1 0.2", "1 2 0.7999", "1 4 1.0E-4", "2 1 0.2", "2 3 0.7999", "2 4 1.0E-4", "3 3 1", "4 4 1",
				"#DECLARATION", "fail success", "#END", "1", "2", "3 success", "4 fail", ""), bytes.toString());
	}
}
