/*
 * Holds 63 int constants whose values are all distinct and together fill the contiguous range
 * 2131165184 to 2131165246. Name order does not follow value order: Bl holds the lowest value and
 * AA the highest. Names run from A to Z, then Lower, then AA to AK, then Bl to Zl. A new constant
 * inside this range would duplicate an existing value. Each constant is a compile-time constant,
 * so it is inlined into any class that reads it and can serve as a switch case label. Changing a
 * value requires recompiling those classes.
 */
package kr.teltevex.sound;

public final class ViewIds {

	public ViewIds() {
	}

	public static final int viewIdA = 2131165243;
	public static final int viewIdB = 2131165244;
	public static final int viewIdC = 2131165236;
	public static final int viewIdD = 2131165237;
	public static final int viewIdE = 2131165201;
	public static final int viewIdF = 2131165205;
	public static final int viewIdG = 2131165203;
	public static final int viewIdH = 2131165206;
	public static final int viewIdI = 2131165202;
	public static final int viewIdJ = 2131165204;
	public static final int viewIdK = 2131165199;
	public static final int viewIdL = 2131165195;
	public static final int viewIdM = 2131165190;
	public static final int viewIdN = 2131165191;
	public static final int viewIdO = 2131165192;
	public static final int viewIdP = 2131165238;
	public static final int viewIdQ = 2131165196;
	public static final int viewIdR = 2131165227;
	public static final int viewIdS = 2131165232;
	public static final int viewIdT = 2131165233;
	public static final int viewIdU = 2131165234;
	public static final int viewIdV = 2131165235;
	public static final int viewIdW = 2131165230;
	public static final int viewIdX = 2131165231;
	public static final int viewIdY = 2131165228;
	public static final int viewIdZ = 2131165229;
	public static final int viewIdLower = 2131165198;
	public static final int viewIdAA = 2131165246;
	public static final int viewIdAB = 2131165245;
	public static final int viewIdAC = 2131165208;
	public static final int viewIdAD = 2131165209;
	public static final int viewIdAE = 2131165207;
	public static final int viewIdAF = 2131165212;
	public static final int viewIdAG = 2131165213;
	public static final int viewIdAH = 2131165193;
	public static final int viewIdAI = 2131165210;
	public static final int viewIdAJ = 2131165211;
	public static final int viewIdAK = 2131165194;
	public static final int viewIdBl = 2131165184;
	public static final int viewIdCl = 2131165185;
	public static final int viewIdDl = 2131165186;
	public static final int viewIdEl = 2131165187;
	public static final int viewIdFl = 2131165197;
	public static final int viewIdGl = 2131165222;
	public static final int viewIdHl = 2131165223;
	public static final int viewIdIl = 2131165224;
	public static final int viewIdJl = 2131165225;
	public static final int viewIdKl = 2131165226;
	public static final int viewIdLl = 2131165214;
	public static final int viewIdMl = 2131165215;
	public static final int viewIdNl = 2131165216;
	public static final int viewIdOl = 2131165217;
	public static final int viewIdPl = 2131165218;
	public static final int viewIdQl = 2131165219;
	public static final int viewIdRl = 2131165220;
	public static final int viewIdSl = 2131165221;
	public static final int viewIdTl = 2131165189;
	public static final int viewIdUl = 2131165188;
	public static final int viewIdVl = 2131165200;
	public static final int viewIdWl = 2131165240;
	public static final int viewIdXl = 2131165239;
	public static final int viewIdYl = 2131165242;
	public static final int viewIdZl = 2131165241;

}
