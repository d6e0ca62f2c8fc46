package kr.teltevex.sound;

/**
 * Fifteen constants, not in value order.
 */
public final class StringIds {

	public StringIds() {
	}

	/**
	 * Together they cover 2131230720 to 2131230734, each value once.
	 */
	public static final int stringIdA = 2131230734;
	public static final int stringIdB = 2131230726;
	public static final int stringIdC = 2131230727;
	public static final int stringIdD = 2131230725;
	public static final int stringIdE = 2131230731;
	public static final int stringIdF = 2131230729;
	public static final int stringIdG = 2131230730;
	public static final int stringIdH = 2131230722;
	public static final int stringIdI = 2131230721;
	public static final int stringIdJ = 2131230723;
	public static final int stringIdK = 2131230724;
	public static final int stringIdL = 2131230728;
	public static final int stringIdM = 2131230720;
	public static final int stringIdN = 2131230733;
	public static final int stringIdO = 2131230732;

}
