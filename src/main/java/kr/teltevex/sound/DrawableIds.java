/*
 * Holds 22 int constants, A through V, in ascending order from 2130837504 to 2130837525, each one
 * greater than the previous. As compile-time constants, they are inlined into callers, so changing
 * a value requires recompiling every class that reads it.
 */
package kr.teltevex.sound;

public final class DrawableIds {

	public DrawableIds() {
	}

	public static final int drawableIdA = 2130837504;
	public static final int drawableIdB = 2130837505;
	public static final int drawableIdC = 2130837506;
	public static final int drawableIdD = 2130837507;
	public static final int drawableIdE = 2130837508;
	public static final int drawableIdF = 2130837509;
	public static final int drawableIdG = 2130837510;
	public static final int drawableIdH = 2130837511;
	public static final int drawableIdI = 2130837512;
	public static final int drawableIdJ = 2130837513;
	public static final int drawableIdK = 2130837514;
	public static final int drawableIdL = 2130837515;
	public static final int drawableIdM = 2130837516;
	public static final int drawableIdN = 2130837517;
	public static final int drawableIdO = 2130837518;
	public static final int drawableIdP = 2130837519;
	public static final int drawableIdQ = 2130837520;
	public static final int drawableIdR = 2130837521;
	public static final int drawableIdS = 2130837522;
	public static final int drawableIdT = 2130837523;
	public static final int drawableIdU = 2130837524;
	public static final int drawableIdV = 2130837525;

}
