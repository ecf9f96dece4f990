/*
 * Writes model files for a success/fail/reset chain: for each size in SFR_SIZE it writes a
 * transition file and a label file into Data/FailReset, then one property file holding the strings
 * in successFailResetProperties. The directory must already exist, since constructing a
 * PrintStream on a missing path throws FileNotFoundException.
 */
package org.dalvofen.ml.jopmc.tests.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;

public class ModelGenerator {
	public static int[] SFR_SIZE = new int[] {
		2,
		10,
		20,
		50,
		60,
		70,
		80,
		90,
		100,		
		1000,		
		10000,
		100000,
		1000000
	};
	
	private static String SFR_HOME = "Data/FailReset";
	private static String SFR_PREFIX = "sfr_";

	public static String[] successFailResetProperties = new String[] {
		"P{>0.9}[ !fail U success  ]",
	};
	
	public void generateSuccessFailResetDtmc(PrintStream out, int x, double pNext, double pFail, double pReset) {
		// With x transient states, state x+1 is success and x+2 is fail; each transient state has
		// three transitions and each absorbing state one self-loop, e.g. x=2 gives 4 states and 8
		// transitions.
		out.println("STATES " + (x + 2));
		out.println("TRANSITIONS " + (3 * x + 2));
		for (int i = 1; i < (x + 1); i++) {
			// Reset returns to state 1, so for i=1 this is a self-loop; the three probabilities
			// main passes sum to 1.
			out.println(i + " " + 1 + " " + pReset);
			out.println(i + " " + (i + 1) + " " + pNext);
			out.println(i + " " + (x + 2) + " " + pFail);
		}
		out.println((x+1) + " " + (x+1) + " 1");
		out.println((x+2) + " " + (x+2) + " 1");
	}
	
	public void generateSuccessFailResetLabel(PrintStream out, int x) {
		out.println("#DECLARATION\nfail success\n#END");
		for (int i = 1; i < (x+1); i++) {
			out.println(i);
		}
		out.println((x+1) + " success");
		out.println((x+2) + " fail");
	}
	
	public static void main(String[] args) throws FileNotFoundException {
		ModelGenerator mg = new ModelGenerator();
		File sfrDir = new File(SFR_HOME);

		for (int i = 0; i < SFR_SIZE.length; i++) {
			System.out.print("Generating " + SFR_PREFIX + SFR_SIZE[i] + ".tra"); System.out.flush();
			PrintStream out = new PrintStream(new File(sfrDir, SFR_PREFIX + SFR_SIZE[i] + ".tra"));
			mg.generateSuccessFailResetDtmc(out, SFR_SIZE[i], 0.7999, 0.0001, 0.2);
			out.close();
			System.out.println(" DONE!");
			
			System.out.print("Generating " + SFR_PREFIX + SFR_SIZE[i] + ".lab"); System.out.flush();
			out = new PrintStream(new File(sfrDir, SFR_PREFIX + SFR_SIZE[i] + ".lab"));
			mg.generateSuccessFailResetLabel(out, SFR_SIZE[i]);
			out.close();
			System.out.println(" DONE!"); System.out.flush();
		}
		
		PrintStream out = new PrintStream(new File(sfrDir, SFR_PREFIX + ".pctl"));

		for (String string : successFailResetProperties) {
			out.println(string);
		}
		out.close();
	}
}
