/*
 * Builds a fixed set of audio tuning values for the running handset or tablet from Build.MODEL,
 * all in the constructor, and then hands them out through getters. The constructor first loads
 * defaults. It then walks one long chain of exact model-name tests, where the first matching group
 * sets a screen length in millimetres and, often through nested sub-lists, overrides level, mode,
 * calibration, offsets, thresholds and flags. After the chain, two independent model lists clear
 * the echo-cancel and effects flags. Only two readers compute anything: getCalibrationBase reports
 * the base only when a calibration pair is set, and isLargeScreen combines the stored length and
 * model with live display metrics and the SDK level.
 */
package kr.teltevex.sound;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * No method changes a field after the constructor returns, so the getters can be called in any
 * order and any number of times. The only input besides Build.MODEL that affects the stored values
 * is the network country, which is read once during construction for two models.
 */
public class DeviceSoundProfile {
	private float screenLengthMm;	// -1 when the model is not listed
	/**
	 * Starts true in the constructor and is cleared only by the model list that runs after the
	 * chain, never inside a branch of the chain.
	 */
	private boolean echoCancelOn;
	/**
	 * Float tuning value with default 89.5. Values assigned by the branches range from 85.0
	 * (SHV-E170 variants) to 94.0 (Desire HD group and the XT615 sub-list).
	 */
	private float level;
	/**
	 * Small integer selector with default 1. The branches assign 0, 1, 2, 3, 4, 5, 6, 8, 9, 11 and
	 * 12.
	 */
	private int mode;
	/**
	 * 0 means no calibration. getCalibrationBase reports it only when calibrationSlope is also
	 * non-zero.
	 */
	private int calibrationBase;
	/**
	 * Paired with calibrationBase and may be negative, down to -0.6 for LG-SU880 and LG-KU8800.
	 * getCalibrationSlope returns it unchanged, whatever getCalibrationBase reports.
	 */
	private float calibrationSlope;
	/**
	 * Signed integer with default 0. Assigned values run from -2 (DROIDX and XT800 style models)
	 * up to 20 (enspert_e201).
	 */
	private int gainOffset;
	/**
	 * Default 0. Every value assigned in the chain is zero or negative, the lowest being -50 for
	 * SHW-M100S.
	 */
	private int phaseOffset;
	/**
	 * Starts true and is cleared only by the second list after the chain, so its value does not
	 * depend on which branch matched.
	 */
	private boolean effectsSupported;
	/**
	 * Default 55. In every branch that sets both thresholds, thresholdLow is the larger of the
	 * pair. The assigned values range from 46 (DROID X2 group) to 62 (GT-I9300 group).
	 */
	private int thresholdLow;
	/**
	 * Default 34. Assigned values range from 26 (DROID X2 group) to 43 (several small-screen
	 * groups).
	 */
	private int thresholdHigh;
	/**
	 * Default -1, so a model whose branch never touches it reports -1. The X10 group shows that 0
	 * is a separate value from this default.
	 */
	private int extraParam;
	/**
	 * Read in the constructor for every test and again on each isLargeScreen call, which compares
	 * it against a few model names.
	 */
	private String deviceModel; // Build.MODEL
	/**
	 * Kept so that isLargeScreen can read display metrics on each call. The constructor also uses
	 * it for the telephony lookup on two models.
	 */
	private Context context;
	/**
	 * Default true. Only a few sub-lists clear it, for example YP-GB70, LG-SU880, N860, XT720,
	 * Blade S, UM840 and the Devour group.
	 */
	private boolean enabledFlag;
	
	/**
	 * The context must be able to return the telephony service when the model is GT-N7000 or
	 * GT-N7000B on API 14 or later. For every other model the constructor only stores the context.
	 * The work is a fixed series of string comparisons, done once per instance.
	 */
	public DeviceSoundProfile(Context context) {
		// The model string is read once here. Every later comparison, including the ones in
		// isLargeScreen, uses this stored copy.
		this.deviceModel = Build.MODEL;
		// These defaults survive for any field a matched branch does not assign, and for models no
		// branch matches. A Kindle Fire, for example, ends with level 89.5, mode 1, calibrationBase 0
		// and calibrationSlope 0.0.
		this.echoCancelOn = true;
		this.level = 89.5f;
		this.mode = 1;
		this.calibrationBase = 0;
		this.calibrationSlope = 0.0f;
		this.effectsSupported = true;
		this.context = context;
		this.gainOffset = 0;
		this.phaseOffset = 0;
		// The 55/34 pair is also written explicitly by several branches. Those writes leave the
		// value unchanged and only keep the group's numbers visible in one place.
		this.thresholdLow = 55;
		this.thresholdHigh = 34;
		// -1 stays only for models whose branch never assigns extraParam. For example, all of the
		// A101IT, Sony Tablet S and Kindle Fire groups report -1.
		this.extraParam = -1;
		// Stays true unless a sub-list clears it. No code path sets it back to true.
		this.enabledFlag = true;
		
		
		// This is one else-if chain with exact, case-sensitive matches, so spelling and case
		// variants of a model must each be listed. The first matching branch wins. A model listed
		// in two branches gets only the earlier one: "GT-S5363" takes screenLengthMm 64.7 and never
		// reaches the 61.0 group.
		if (deviceModel.equals("A101IT") || deviceModel.equals("Gtablet") || deviceModel.equals("TOSHIBA_FOLIO_AND_A"))
		{
			// The thresholds repeat the defaults, so these three models differ from the default
			// profile only in screenLengthMm. At 222.7 it is the largest length in the chain.
			this.screenLengthMm = 222.7f;
			this.thresholdLow = 55;
			this.thresholdHigh = 34;
		}
		else if (deviceModel.equals("ASUS Transformer Pad TF700T")) 
		{
			// Same level, mode, calibrationBase and calibrationSlope as the TF101 sub-group below, but
			// with screenLengthMm 216.8, and the thresholds stay at their defaults of 55/34.
			this.screenLengthMm = 216.8f;
			// getCalibrationBase returns 10 here, because the slope -0.2 is non-zero even though
			// it is negative.
			this.level = 90.5f;
			this.mode = 5;
			this.calibrationBase = 10;
			this.calibrationSlope = -0.2f;
		}
		else if (deviceModel.equals("Xoom") || deviceModel.equals("MZ505") || deviceModel.equals("MZ601") || deviceModel.equals("MZ602") ||
			deviceModel.equals("MZ603") || deviceModel.equals("MZ604") || deviceModel.equals("MZ605") || deviceModel.equals("MZ606") ||
			deviceModel.equals("MZ617") || deviceModel.equals("A500") || deviceModel.equals("A501") || deviceModel.equals("A200") ||
			deviceModel.equals("Transformer TF101") || deviceModel.equals("Transformer TF101G") ||
			deviceModel.equals("Transformer Prime TF201") || deviceModel.equals("ASUS Transformer Pad TF300T") ||
			deviceModel.equals("ARCHOS 101G9") || deviceModel.equals("LIFETAB_P9514") || deviceModel.equals("F-01D") ||
			deviceModel.equals("AT100"))
		{
			// Shared by the whole group. Only the two sub-lists below add tuning, so A500, A501,
			// A200, ARCHOS 101G9, LIFETAB_P9514, F-01D and AT100 keep the default level, mode,
			// calibration and offsets.
			this.screenLengthMm = 216.9f;
			// The 55/33 pair covers the whole group. Neither sub-list below reassigns thresholds,
			// so Xoom and TF101 both end with 55/33.
			this.thresholdLow = 55;
			this.thresholdHigh = 33;
			// The inner tests repeat names from the outer condition. A model that matched the
			// outer list but neither inner list, such as A500, takes only the three assignments
			// above.
			if (deviceModel.equals("Xoom") || deviceModel.equals("MZ505") || deviceModel.equals("MZ601") || deviceModel.equals("MZ602") ||
				deviceModel.equals("MZ603") || deviceModel.equals("MZ604") || deviceModel.equals("MZ605") || deviceModel.equals("MZ606") ||
				deviceModel.equals("MZ617"))
			{
				// For the Xoom and MZ models, getCalibrationBase returns 60 because slope 0.1 is
				// non-zero. The extraParam of 32 replaces the default -1.
				this.level = 92.0f;
				this.mode = 5;
				this.calibrationBase = 60;
				this.calibrationSlope = 0.1f;
				this.gainOffset = 8;
				this.phaseOffset = -15;
				this.extraParam = 32;
			}
			else if (deviceModel.equals("Transformer TF101") || deviceModel.equals("Transformer TF101G") ||
				deviceModel.equals("Transformer Prime TF201") || deviceModel.equals("ASUS Transformer Pad TF300T"))
			{
				// The TF101 to TF300T models keep the default offsets 0/0 and extraParam -1. Only
				// level, mode and the calibration pair change.
				this.level = 90.5f;
				this.mode = 5;
				this.calibrationBase = 10;
				this.calibrationSlope = -0.2f;
			}
		}
		else if (deviceModel.equals("SHW-M480S") || deviceModel.equals("SHW-M480K") || deviceModel.equals("SHW-M480W") || 
			deviceModel.equals("GT-N8000") || deviceModel.equals("GT-N8005") || deviceModel.equals("GT-N8013"))
		{
			// getCalibrationBase returns 150 for this group. Mode 6 and the 55/33 thresholds
			// differ from the 10.1-inch GT-P7500 group below, which uses mode 4 and 55/42.
			this.screenLengthMm = 216.8f;
			this.level = 89.5f;
			this.mode = 6;
			this.calibrationBase = 150;
			this.calibrationSlope = 0.45f;
			this.gainOffset = 12;
			this.phaseOffset = -24;
			this.thresholdLow = 55;
			this.thresholdHigh = 33;
			this.extraParam = 13;
		}
		else if (deviceModel.equals("SHW-M380S") || deviceModel.equals("SHW-M380K") || deviceModel.equals("SHW-M380W") ||
			deviceModel.equals("SCH-I905") || deviceModel.equals("GT-P7100") || deviceModel.equals("GT-P7500") || 
			deviceModel.equals("GT-P7500M") || deviceModel.equals("GT-P7500R") || deviceModel.equals("GT-P7500D") ||
			deviceModel.equals("GT-P7500V") || deviceModel.equals("GT-P7501") || deviceModel.equals("GT-P7503") ||
			deviceModel.equals("GT-P7510") || deviceModel.equals("GT-P7511") || deviceModel.equals("SC-01D") ||
			deviceModel.equals("SGH-N014") || deviceModel.equals("GT-P5100") || deviceModel.equals("GT-P5110") ||
			deviceModel.equals("GT-P5113"))
		{
			// Shares level 89.5, the offsets 12/-24 and extraParam 13 with the GT-N8000 group
			// above. It differs in mode 4, calibration 105/0.15 and thresholdHigh 42.
			this.screenLengthMm = 216.8f;
			this.level = 89.5f;
			this.mode = 4;
			this.calibrationBase = 105;
			this.calibrationSlope = 0.15f;
			this.gainOffset = 12;
			this.phaseOffset = -24;
			this.thresholdLow = 55;
			this.thresholdHigh = 42;
			this.extraParam = 13;
		}
		else if (deviceModel.equals("HP Touchpad"))
		{
			// Only screenLengthMm is set, so every other field keeps its default.
			this.screenLengthMm = 196.0f;	
		}
		else if (deviceModel.equals("Sony Tablet S"))
		{
			// Level, mode and calibration stay at the defaults, so getCalibrationBase returns -1.
			// Only the length and thresholdHigh 42 differ from the default profile.
			this.screenLengthMm = 202.0f;
			this.thresholdLow = 55;
			this.thresholdHigh = 42;
		}
		else if (deviceModel.equals("L-06C"))
		{
			// Length 192.0 matches the GT-P7310 group below, but nothing else is tuned here. The
			// 53/40 thresholds are also shared with that group.
			this.screenLengthMm = 192.0f;
			this.thresholdLow = 53;
			this.thresholdHigh = 40;
		}
		else if (deviceModel.equals("SHV-E140S") || deviceModel.equals("SHV-E140K") || deviceModel.equals("SHV-E140L") || 
			deviceModel.equals("GT-P7310") || deviceModel.equals("GT-P7320") || deviceModel.equals("GT-P7320T") ||
			deviceModel.equals("SGH-I957D") || deviceModel.equals("SGH-I957R") || deviceModel.equals("SGH-I957M") ||
			deviceModel.equals("SHW-M300S") || deviceModel.equals("SHW-M300W") || deviceModel.equals("SHW-M305W") ||
			deviceModel.equals("GT-P7300") || deviceModel.equals("GT-P7300B") || deviceModel.equals("SGH-I957") ||
			deviceModel.equals("SCH-P739"))
		{
			// Mode 0 replaces the default 1. Calibration 125/0.4 makes getCalibrationBase return
			// 125. extraParam is not assigned and stays -1.
			this.screenLengthMm = 192.0f;
			this.level = 89.5f;
			this.mode = 0;
			this.calibrationBase = 125;
			this.calibrationSlope = 0.4f;
			this.gainOffset = 12;
			this.phaseOffset = -24;
			this.thresholdLow = 53;
			this.thresholdHigh = 40;
		}
		else if (deviceModel.equals("LIFETAB_S9512"))
		{
			// Only the length is set, so getCalibrationBase returns -1 and every other getter
			// reports the defaults.
			this.screenLengthMm = 180.0f;
		}
		else if (deviceModel.equals("MW0812") || deviceModel.equals("MW0821"))
		{
			// Both models take length 163.0 and nothing else.
			this.screenLengthMm = 163.0f;
		}
		else if (deviceModel.equals("SHV-E150S") || deviceModel.equals("GT-P6800") || deviceModel.equals("GT-P6801") ||
			deviceModel.equals("GT-P6810") || deviceModel.equals("GT-P6811"))
		{
			// Level 92.0 and mode 0 with calibration 90/0.3 give getCalibrationBase 90. extraParam
			// keeps its default -1.
			this.screenLengthMm = 165.0f;
			this.level = 92.0f;
			this.mode = 0;
			this.calibrationBase = 90;
			this.calibrationSlope = 0.3f;
			this.gainOffset = 12;
			this.phaseOffset = -24;
			this.thresholdLow = 53;
			this.thresholdHigh = 40;
		}
		else if (deviceModel.equals("HTC_P515E") || deviceModel.equals("HTC Flyer P510e") || deviceModel.equals("HTC Flyer P512"))
		{
			// At 153.8 mm, isLargeScreen reports true for HTC_P515E and HTC Flyer P510e on API 14
			// or later. HTC Flyer P512 has the same length but is caught by the early return
			// there.
			this.screenLengthMm = 153.8f;
			this.level = 89.5f;
			this.mode = 1;
			this.calibrationBase = 55;
			this.calibrationSlope = 0.35f;
			this.gainOffset = 14;
			this.phaseOffset = -30;
			this.thresholdLow = 52;
			this.thresholdHigh = 38;
			this.extraParam = 20;
		}
		else if (deviceModel.equals("SHW-M180S") || deviceModel.equals("SHW-M185S") || deviceModel.equals("SHW-M180K") ||
			deviceModel.equals("SHW-M180L") || deviceModel.equals("SHW-M180W") || deviceModel.equals("GT-P1000") ||
			deviceModel.equals("GT-P1010") || deviceModel.equals("GT-P1013") || deviceModel.equals("GT-P1000L") ||
			deviceModel.equals("GT-P1000M") || deviceModel.equals("GT-P1000N") || deviceModel.equals("GT-P1000R") ||
			deviceModel.equals("GT-P1000T") || deviceModel.equals("SPH-P100") || deviceModel.equals("SCH-I800") ||
			deviceModel.equals("SGH-T849") || deviceModel.equals("SGH-I987") || deviceModel.equals("SC-01C") ||
			deviceModel.equals("SGH-N023") || deviceModel.equals("SMT-i9100"))
		{
			// Length 153.5 is shared by the next two groups. This is the only one of the three
			// that sets level 88.5 and mode 0.
			this.screenLengthMm = 153.5f;
			this.level = 88.5f;
			this.mode = 0;
			this.calibrationBase = 110;
			this.calibrationSlope = 0.4f;
			this.gainOffset = 6;
			this.phaseOffset = -18;
			this.thresholdLow = 55;
			this.thresholdHigh = 34;
		}
		else if (deviceModel.equals("SHW-M430W") || deviceModel.equals("GT-P6200") || deviceModel.equals("GT-P6200L") || deviceModel.equals("GT-P6201") ||
			deviceModel.equals("GT-P6210") || deviceModel.equals("GT-P6211") || deviceModel.equals("SC-02D") ||
			deviceModel.equals("GT-P3100") || deviceModel.equals("GT-P3100B") || deviceModel.equals("GT-P3110") ||
			deviceModel.equals("GT-P3113"))
		{
			// Calibration, offsets and thresholds match the group above. Level and mode are not
			// assigned, so these models run at 89.5 and mode 1 instead of 88.5 and mode 0.
			this.screenLengthMm = 153.5f;
			this.calibrationBase = 110;
			this.calibrationSlope = 0.4f;
			this.gainOffset = 6;
			this.phaseOffset = -18;
			this.thresholdLow = 55;
			this.thresholdHigh = 34;
		}
		else if (deviceModel.equals("NookColor") || deviceModel.equals("Kindle Fire") || deviceModel.equals("Amazon Kindle Fire") ||
			deviceModel.equals("Novo7 Aurora") || deviceModel.equals("A100") || deviceModel.equals("A101") || deviceModel.equals("A110") || deviceModel.equals("A01SH"))
		{
			// The thresholds repeat the defaults, so only screenLengthMm 153.5 differs from the
			// default profile. That length is above 150, so on API 14 or later isLargeScreen
			// reports these models as large.
			this.screenLengthMm = 153.5f;
			this.thresholdLow = 55;
			this.thresholdHigh = 34;
		}
		else if (deviceModel.equals("A70S") || deviceModel.equals("A70BHT") || deviceModel.equals("ViewPad7") ||
			deviceModel.equals("G7") || deviceModel.equals("Dell Streak 7") || deviceModel.equals("AIR-910") ||
			deviceModel.equals("EVO Tab") || deviceModel.equals("IDEOS S7") || deviceModel.equals("IDEOS S7 Slim") || deviceModel.equals("enspert_e201"))
		{
			// Only Dell Streak 7 and enspert_e201 get tuning. The other models in this group keep
			// the defaults with screenLengthMm 152.5.
			this.screenLengthMm = 152.5f;
			if (deviceModel.equals("Dell Streak 7"))
			{
				// Same values as the "Dell Streak" sub-branch further down, except for screenLengthMm.
				this.level = 87.0f;
				this.mode = 6;
				this.calibrationBase = 80;
				this.calibrationSlope = 0.35f;
				this.gainOffset = 10;
				this.phaseOffset = -21;
				this.thresholdLow = 55;
				this.thresholdHigh = 33;
				this.extraParam = 61;
			}
			else if (deviceModel.equals("enspert_e201"))
			{
				this.level = 88.0f;
				this.mode = 0;
				this.calibrationBase = 45;
				this.calibrationSlope = 0.15f;
				this.gainOffset = 20;
				this.phaseOffset = -24;
				this.thresholdLow = 54;
				this.thresholdHigh = 38;
			}
		}
		else if (deviceModel.equals("Nexus 7") || deviceModel.equals("N08-D"))
		{
			// 150.7 is above the 150 mm limit in isLargeScreen, which is why that method returns
			// early for Nexus 7.
			this.screenLengthMm = 150.7f;
			// N08-D gets only screenLengthMm 150.7 and keeps the defaults for everything else.
			if (deviceModel.equals("Nexus 7"))
			{
				// Nexus 7 keeps the default thresholds 55/34 and extraParam -1. getCalibrationBase
				// returns 120.
				this.level = 89.0f;
				this.mode = 5;
				this.calibrationBase = 120;
				this.calibrationSlope = 0.15f;
				this.gainOffset = 10;
				this.phaseOffset = -18;
			}
		}
		else if (deviceModel.equals("SHV-E250S") || deviceModel.equals("SHV-E250K") || deviceModel.equals("SHV-E250L") || deviceModel.equals("GT-N7100")
			|| deviceModel.equals("GT-N7105"))
		{
			// Level, mode, offsets, thresholds and extraParam match the SHV-E160 group below. The
			// two groups differ only in screenLengthMm (122.0 versus 114.0) and calibration
			// (45/0.5 versus 80/0.15).
			this.screenLengthMm = 122.0f;
			this.level = 91.0f;
			this.mode = 6;
			this.calibrationBase = 45;
			this.calibrationSlope = 0.5f;
			this.gainOffset = 13;
			this.phaseOffset = -24;
			this.thresholdLow = 58;
			this.thresholdHigh = 37;
			this.extraParam = 12;
		}
		else if (deviceModel.equals("SHV-E160S") || deviceModel.equals("SHV-E160K") || deviceModel.equals("SHV-E160L") ||
			deviceModel.equals("GT-N7000") || deviceModel.equals("GT-N7000B") || deviceModel.equals("GT-I9220") ||
			deviceModel.equals("GT-I9228") || deviceModel.equals("SCH-I889") || deviceModel.equals("SAMSUNG-SGH-I717") ||
			deviceModel.equals("SAMSUNG-SGH-I717M") || deviceModel.equals("SAMSUNG-SGH-I717R") || deviceModel.equals("SAMSUNG-SGH-I717D") || deviceModel.equals("SC-05D"))
		{
			// These values apply to every model in the list. The nested test below can change only
			// the calibration pair, and only for the two GT-N7000 names.
			this.screenLengthMm = 114.0f;
			this.level = 91.0f;
			this.mode = 6;
			this.calibrationBase = 80;
			this.calibrationSlope = 0.15f;
			this.gainOffset = 13;
			this.phaseOffset = -24;
			this.thresholdLow = 58;
			this.thresholdHigh = 37;
			this.extraParam = 12;
			// Below API 14 the country check is skipped entirely, and GT-N7000 keeps 80/0.15 like
			// the rest of the group.
			if (android.os.Build.VERSION.SDK_INT >= 14) 
			{
				if (deviceModel.equals("GT-N7000") || deviceModel.equals("GT-N7000B")) 
				{
					// The lookup happens once, at construction time. The country seen then is
					// fixed into this instance and is not re-read later.
					TelephonyManager tm =
				         (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
					// The comparison is against the lowercase ISO country code of the current
					// network. Any result other than "de" replaces calibrationBase and calibrationSlope, while
					// the rest of the group's values stay as set above.
					if (!tm.getNetworkCountryIso().equals("de")) 
					{
						// With these values getCalibrationBase returns 105 instead of 80 for
						// GT-N7000 and GT-N7000B.
						this.calibrationBase = 105;
						this.calibrationSlope = 0.6f;
					}
				}
			}
		}
		else if (deviceModel.equals("IM-A850S") || deviceModel.equals("IM-A850K") || deviceModel.equals("IM-A850L"))
		{
			// The IM-A850 variants get only length 106.0.
			this.screenLengthMm = 106.0f;
		}
		else if (deviceModel.equals("IS01") || deviceModel.equals("SH-10B") || deviceModel.equals("P-07D") || deviceModel.equals("IM-A840S"))
		{
			this.screenLengthMm = 110.0f;
			// IM-A840S overwrites the screenLengthMm assigned just above, so it ends with 102.8. The
			// other three models keep 110.0.
			if (deviceModel.equals("IM-A840S"))
			{
				// Mode 11 and extraParam 50 here match other IM-A models, such as the IM-A830
				// group with mode 11 and extraParam 50.
				this.screenLengthMm = 102.8f;
				this.level = 90.0f;
				this.mode = 11;
				this.calibrationBase = 40;
				this.calibrationSlope = 0.4f;
				this.gainOffset = 6;
				this.phaseOffset = -21;
				this.thresholdLow = 57;
				this.thresholdHigh = 39;
				this.extraParam = 50;
			}
		}
		else if (deviceModel.equals("IM-T100K"))
		{
			// The negative slope still counts as set, so getCalibrationBase returns 45 for
			// IM-T100K.
			this.screenLengthMm = 109.2f;
			this.level = 89.5f;
			this.mode = 12;
			this.calibrationBase = 45;
			this.calibrationSlope = -0.2f;
			this.gainOffset = 12;
			this.phaseOffset = -27;
			this.thresholdLow = 51;
			this.thresholdHigh = 32;
			this.extraParam = 50;
		}
		else if (deviceModel.equals("YP-GB70") || deviceModel.equals("YP-G70") || deviceModel.equals("Dell Streak") || deviceModel.equals("001DL"))
		{
			// 001DL is paired with Dell Streak and gets the same tuning, while YP-GB70 and YP-G70
			// take a different sub-list.
			this.screenLengthMm = 108.0f;
			if (deviceModel.equals("YP-GB70") || deviceModel.equals("YP-G70"))
			{
				// phaseOffset is not assigned and stays 0. The values equal the YP-GI1 and Galaxy
				// S groups (88.5, mode 6, 120/0.3, gain 4, 55/34, extraParam 11), but only these
				// two models also clear enabledFlag.
				this.level = 88.5f;
				this.mode = 6;
				this.calibrationBase = 120;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 4;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 11;
				this.enabledFlag = false;
			}
			else if (deviceModel.equals("Dell Streak") || deviceModel.equals("001DL"))
			{
				// Dell Streak and 001DL keep enabledFlag true. Only the YP pair in this group
				// clears it.
				this.level = 87.0f;
				this.mode = 6;
				this.calibrationBase = 80;
				this.calibrationSlope = 0.35f;
				this.gainOffset = 10;
				this.phaseOffset = -21;
				this.thresholdLow = 55;
				this.thresholdHigh = 33;
				this.extraParam = 61;
			}
		}
		else if (deviceModel.equals("LG-F200S") || deviceModel.equals("LG-F200K")|| deviceModel.equals("LG-F200L"))
		{
			// The negative slope gives getCalibrationBase 50. The 56/43 thresholds are shared with
			// the LG-F100 group below.
			this.screenLengthMm = 101.4f;
			this.level = 92.0f;
			this.mode = 11;
			this.calibrationBase = 50;
			this.calibrationSlope = -0.2f;
			this.gainOffset = 5;
			this.phaseOffset = -18;
			this.thresholdLow = 56;
			this.thresholdHigh = 43;
			this.extraParam = 47;
		}
		else if (deviceModel.equals("LG-F100S") || deviceModel.equals("LG-F100L") || deviceModel.equals("L-06D"))
		{
			// Calibration 15/-0.3 gives getCalibrationBase 15. Mode 11, offsets 10/-21 and
			// extraParam 46 are typical of the LG entries in the chain.
			this.screenLengthMm = 101.3f;
			this.level = 90.0f;
			this.mode = 11;
			this.calibrationBase = 15;
			this.calibrationSlope = -0.3f;
			this.gainOffset = 10;
			this.phaseOffset = -21;
			this.thresholdLow = 56;
			this.thresholdHigh = 43;
			this.extraParam = 46;
		}
		else if (deviceModel.equals("SHW-M440S") || deviceModel.equals("GT-I9300") || deviceModel.equals("GT-I9300T") ||
			deviceModel.equals("GT-I9300L") || deviceModel.equals("GT-I9300M") || deviceModel.equals("SCH-I535") ||
			deviceModel.equals("SAMSUNG-SGH-I747") || deviceModel.equals("SGH-I747M") || deviceModel.equals("SGH-T999") ||
			deviceModel.equals("SGH-T999V") || deviceModel.equals("SPH-L710") || deviceModel.equals("SCH-R530") ||
			deviceModel.equals("SCH-R530U") || deviceModel.equals("SC-06D") || deviceModel.equals("SHV-E210S") ||
			deviceModel.equals("SHV-E210K") || deviceModel.equals("SHV-E210L"))
		{
			this.screenLengthMm = 106.2f;
			this.level = 90.5f;
			this.mode = 6;
			this.calibrationBase = 30;
			this.calibrationSlope = -0.1f;
			this.gainOffset = 12;
			this.phaseOffset = -21;
			this.thresholdLow = 62;
			this.thresholdHigh = 38;
			this.extraParam = 16;
			// This must come after the shared assignments. The E210 variants change only level,
			// calibrationBase and calibrationSlope, and keep the group's other values.
			if (deviceModel.equals("SHV-E210S") || deviceModel.equals("SHV-E210K") || deviceModel.equals("SHV-E210L"))
			{
				// For the SHV-E210 variants the result is level 90.0, calibration 15/-0.15 and
				// otherwise the group values, such as thresholds 62/38 and extraParam 16.
				this.level = 90.0f;
				this.calibrationBase = 15;
				this.calibrationSlope = -0.15f;
			}
		}
		else if (deviceModel.equals("IM-A830S") || deviceModel.equals("IM-A830K") || deviceModel.equals("IM-A830L"))
		{
			// The offsets 16/-45 put this group among the largest gainOffset and the most negative
			// phaseOffset values in the chain.
			this.screenLengthMm = 98.7f;
			this.level = 92.0f;
			this.mode = 11;
			this.calibrationBase = 70;
			this.calibrationSlope = 0.4f;
			this.gainOffset = 16;
			this.phaseOffset = -45;
			this.thresholdLow = 53;
			this.thresholdHigh = 35;
			this.extraParam = 50;
		}
		else if (deviceModel.equals("HTC One X") || deviceModel.equals("HTC One XL") || deviceModel.equals("EVO") ||
			deviceModel.equals("LG-F160S") || deviceModel.equals("LG-F160K") || deviceModel.equals("LG-F160L") ||
			deviceModel.equals("PadFone2") || deviceModel.equals("SBM106SH") || deviceModel.equals("SH-09D"))
		{
			this.screenLengthMm = 103.6f;
			this.thresholdLow = 60;
			this.thresholdHigh = 37;
			// This sub-list leaves level and mode unassigned, so they stay at 89.5 and 1.
			// PadFone2, SBM106SH and SH-09D get only screenLengthMm and the 60/37 thresholds.
			if (deviceModel.equals("HTC One X") || deviceModel.equals("HTC One XL") || deviceModel.equals("EVO"))
			{
				// These values equal the HTC Sensation XL group further down, including extraParam
				// 20. The 54/33 thresholds replace the 60/37 set just above.
				this.calibrationBase = 70;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 11;
				this.phaseOffset = -24;
				this.thresholdLow = 54;
				this.thresholdHigh = 33;
				this.extraParam = 20;
			}
			else if (deviceModel.equals("LG-F160S") || deviceModel.equals("LG-F160K") || deviceModel.equals("LG-F160L"))
			{
				// The LG-F160 variants set all values explicitly, including thresholds 60/37 that
				// equal the group pair. getCalibrationBase returns 160.
				this.level = 88.5f;
				this.mode = 11;
				this.calibrationBase = 160;
				this.calibrationSlope = 0.25f;
				this.gainOffset = 6;
				this.phaseOffset = -21;
				this.thresholdLow = 60;
				this.thresholdHigh = 37;
				this.extraParam = 46;
			}
		}
		else if (deviceModel.equals("HTC_X315E") || deviceModel.equals("HTC Sensation XL") || deviceModel.equals("HTC Sensation XL with Beats Audio X315e"))
		{
			// Uses the same calibration, offsets, thresholds and extraParam as the HTC One X
			// sub-list above. Level and mode stay at 89.5 and 1.
			this.screenLengthMm = 103.0f;
			this.calibrationBase = 70;
			this.calibrationSlope = 0.2f;
			this.gainOffset = 11;
			this.phaseOffset = -24;
			this.thresholdLow = 54;
			this.thresholdHigh = 33;
			this.extraParam = 20;
		}
		else if (deviceModel.equals("SHV-E120S") || deviceModel.equals("SHV-E120K") || deviceModel.equals("SHV-E120L") || deviceModel.equals("ISW11SC") || deviceModel.equals("Galaxy Nexus"))
		{
			this.screenLengthMm = 103.0f;
			// Galaxy Nexus replaces the group screenLengthMm of 103.0 with 96.5. The other models take
			// the tuning in the else block.
			if (deviceModel.equals("Galaxy Nexus"))
			{
				this.screenLengthMm = 96.5f;
				this.level = 90.5f;
				this.mode = 12;
				this.calibrationBase = 90;
				this.calibrationSlope = 0.4f;
				this.gainOffset = 15;
				this.phaseOffset = -45;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 14;
			}
			else
			{
				// The SHV-E120 variants and ISW11SC get level 93.0, one of the highest levels in
				// the chain, with calibration 95/0.3.
				this.level = 93.0f;
				this.mode = 6;
				this.calibrationBase = 95;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 13;
				this.phaseOffset = -24;
				this.thresholdLow = 58;
				this.thresholdHigh = 35;
				this.extraParam = 12;
			}
		}
		else if (deviceModel.equals("LG-F180") || deviceModel.equals("LG-F180S") || deviceModel.equals("LG-F180K")|| deviceModel.equals("LG-F180L"))
		{
			// The LG-F180 variants get length 102.5 only.
			this.screenLengthMm = 102.5f;
		}
		else if (deviceModel.equals("SO-04D") || deviceModel.equals("P-06D") || deviceModel.equals("F-10D") || deviceModel.equals("F-10D") || deviceModel.equals("ISW13F"))
		{
			// Only the length is set for these models, so their other values stay at the defaults.
			this.screenLengthMm = 102.0f;
		}
		else if (deviceModel.equals("HTC Raider X710e") || deviceModel.equals("HTC Velocity 4G") || deviceModel.equals("HTC Velocity 4G X710s") ||
			deviceModel.equals("HTC PH39100") || deviceModel.equals("LG-SU640") || deviceModel.equals("LG-LU6200") ||
			deviceModel.equals("L-01D") || deviceModel.equals("LG-P930") || deviceModel.equals("VS920 4G") ||
			deviceModel.equals("KM-E100") || deviceModel.equals("SH-01D") || deviceModel.equals("SBM102SH") ||
			deviceModel.equals("SH-06D") || deviceModel.equals("SH-10D"))
		{
			this.screenLengthMm = 98.5f;
			this.thresholdLow = 60;
			this.thresholdHigh = 38;
			// The HTC and LG sub-lists repeat the group's 60/38 thresholds. KM-E100 lowers them to
			// 53/34 and also replaces screenLengthMm with 92.3.
			if (deviceModel.equals("HTC Raider X710e") || deviceModel.equals("HTC Velocity 4G") || deviceModel.equals("HTC Velocity 4G X710s") || deviceModel.equals("HTC PH39100"))
			{
				// The HTC sub-list rewrites the group thresholds 60/38 with the same values. Mode
				// 1 equals the default.
				this.level = 90.0f;
				this.mode = 1;
				this.calibrationBase = 65;
				this.calibrationSlope = 0.4f;
				this.gainOffset = 14;
				this.phaseOffset = -40;
				this.thresholdLow = 60;
				this.thresholdHigh = 38;
				this.extraParam = 20;
			}
			else if (deviceModel.equals("LG-SU640") || deviceModel.equals("LG-LU6200") || deviceModel.equals("L-01D") || deviceModel.equals("LG-P930") ||
				deviceModel.equals("VS920 4G"))
			{
				// getCalibrationBase returns 90 here. These values are repeated by the LG-P880
				// sub-list further down, except for level.
				this.level = 92.5f;
				this.mode = 11;
				this.calibrationBase = 90;
				this.calibrationSlope = 0.5f;
				this.gainOffset = 8;
				this.phaseOffset = -21;
				this.thresholdLow = 60;
				this.thresholdHigh = 38;
				this.extraParam = 46;
			}
			else if (deviceModel.equals("KM-E100"))
			{
				// KM-E100 replaces both the group length and the group thresholds. The result is
				// 92.3 mm and 53/34.
				this.screenLengthMm = 92.3f;
				this.level = 89.5f;
				this.mode = 11;
				this.calibrationBase = 20;
				this.calibrationSlope = 0.25f;
				this.gainOffset = 12;
				this.phaseOffset = -40;
				this.thresholdLow = 53;
				this.thresholdHigh = 34;
				this.extraParam = 63;
			}
			else if (deviceModel.equals("SH-01D") || deviceModel.equals("SBM102SH") || deviceModel.equals("SH-06D") || deviceModel.equals("SH-10D"))
			{
				// SH-01D, SBM102SH, SH-06D and SH-10D change only level. Calibration stays 0/0.0,
				// so getCalibrationBase returns -1, and the group thresholds 60/38 stay.
				this.level = 92.0f;
			}
		}
		else if (deviceModel.equals("SAMSUNG-SGH-I997") || deviceModel.equals("SAMSUNG-SGH-I997R") || deviceModel.equals("SGH-T989") || deviceModel.equals("SGH-T989D") ||
			deviceModel.equals("SHV-E110S") || deviceModel.equals("SAMSUNG-SGH-I727") || deviceModel.equals("SGH-I727R") || deviceModel.equals("SC-03D"))
		{
			// Every model of this group shares all values. The group has no sub-lists and sets
			// extraParam 12.
			this.screenLengthMm = 98.3f;
			this.level = 91.0f;
			this.mode = 6;
			this.calibrationBase = 90;
			this.calibrationSlope = 0.3f;
			this.gainOffset = 13;
			this.phaseOffset = -24;
			this.thresholdLow = 57;
			this.thresholdHigh = 38;
			this.extraParam = 12;
		}
		else if (deviceModel.equals("IM-A800S") || deviceModel.equals("IM-A810S") || deviceModel.equals("IM-A810K") || deviceModel.equals("IM-A820L") || deviceModel.equals("KM-S300"))
		{
			this.screenLengthMm = 97.0f;
			// This is a separate if, not part of the else-if chain below. IM-A800S fails both the
			// next test and the KM-S300 test, so its values here stay.
			if (deviceModel.equals("IM-A800S"))
			{
				this.level = 92.5f;
				this.mode = 12;
				this.calibrationBase = 70;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 15;
				this.phaseOffset = -45;
				this.thresholdLow = 55;
				this.thresholdHigh = 36;
				this.extraParam = 50;
			}
			// IM-A810S, IM-A810K and IM-A820L differ from IM-A800S only in slope 0.4, gainOffset
			// 16 and thresholds 54/34.
			if (deviceModel.equals("IM-A810S") || deviceModel.equals("IM-A810K") || deviceModel.equals("IM-A820L"))
			{
				this.level = 92.5f;
				this.mode = 12;
				this.calibrationBase = 70;
				this.calibrationSlope = 0.4f;
				this.gainOffset = 16;
				this.phaseOffset = -45;
				this.thresholdLow = 54;
				this.thresholdHigh = 34;
				this.extraParam = 50;
			}
			else if (deviceModel.equals("KM-S300"))
			{
				// KM-S300 has slope -0.1, which is still non-zero, so getCalibrationBase returns
				// 70.
				this.level = 87.5f;
				this.mode = 11;
				this.calibrationBase = 70;
				this.calibrationSlope = -0.1f;
				this.gainOffset = 13;
				this.phaseOffset = -27;
				this.thresholdLow = 51;
				this.thresholdHigh = 40;
				this.extraParam = 63;
			}
		}
		else if (deviceModel.equals("HTC Sensation Z710e") || deviceModel.equals("HTC-Z710a") || deviceModel.equals("HTC Sensation 4G") ||
			deviceModel.equals("HTC Pyramid") || deviceModel.equals("HTC Sensation XE with Beats Audio") ||
			deviceModel.equals("HTC Sensation XE with Beats Audio Z715e") || deviceModel.equals("HTC_X515E") ||
			deviceModel.equals("HTC EVO 3D X515m") || deviceModel.equals("PG86100") || deviceModel.equals("HTC_Amaze_4G") ||
			deviceModel.equals("HTC One S") || deviceModel.equals("ISW13HT") || deviceModel.equals("ADR6425") || deviceModel.equals("ADR6425LVW"))
		{
			// Length 95.0 is shared with the next two groups. Each of those sets its own tuning.
			this.screenLengthMm = 95.0f;
			if (deviceModel.equals("HTC Sensation Z710e") || deviceModel.equals("HTC-Z710a") || deviceModel.equals("HTC Sensation 4G") ||
				deviceModel.equals("HTC Pyramid") || deviceModel.equals("HTC Sensation XE with Beats Audio") ||
				deviceModel.equals("HTC Sensation XE with Beats Audio Z715e"))
			{
				this.level = 88.0f;
				this.mode = 1;
				this.calibrationBase = 70;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 11;
				this.phaseOffset = -24;
				this.thresholdLow = 54;
				this.thresholdHigh = 33;
				this.extraParam = 20;
			}
			else
			{
				// Reached by every model of the group outside the Sensation sub-list, such as HTC
				// One S, ADR6425 or PG86100. It differs from that sub-list in slope 0.8, offsets
				// 15/-40 and thresholds 61/38.
				this.level = 88.0f;
				this.mode = 1;
				this.calibrationBase = 70;
				this.calibrationSlope = 0.8f;
				this.gainOffset = 15;
				this.phaseOffset = -40;
				this.thresholdLow = 61;
				this.thresholdHigh = 38;
				this.extraParam = 20;
			}
		}
		else if (deviceModel.equals("DROID X2") || deviceModel.equals("DROID BIONIC") || deviceModel.equals("MB855") || deviceModel.equals("Motorola Electrify") ||
			deviceModel.equals("MB865") || deviceModel.equals("DROID RAZR") || deviceModel.equals("Droid Razr") || deviceModel.equals("XT910") ||
			deviceModel.equals("XT910S") || deviceModel.equals("XT910K") || deviceModel.equals("XT890"))
		{
			// The 46/26 thresholds are the lowest pair assigned anywhere in the chain. gainOffset
			// is written as 0, which equals the default.
			this.screenLengthMm = 95.0f;
			this.level = 91.5f;
			this.mode = 3;
			this.calibrationBase = 55;
			this.calibrationSlope = 0.3f;
			this.gainOffset = 0;
			this.phaseOffset = -24;
			this.thresholdLow = 46;
			this.thresholdHigh = 26;
			this.extraParam = 33;
		}
		else if (deviceModel.equals("SHV-E170S") || deviceModel.equals("SHV-E170K") || deviceModel.equals("SHV-E170L") || deviceModel.equals("KM-S200") || deviceModel.equals("KM-S330") || deviceModel.equals("SO-03D") || deviceModel.equals("IS12S") ||
			deviceModel.equals("LT26i") || deviceModel.equals("T-01D") || deviceModel.equals("T-02D") || deviceModel.equals("ISW11F") || deviceModel.equals("F-05D") || deviceModel.equals("P-04D") ||
			deviceModel.equals("N-04D") || deviceModel.equals("N-05D"))
		{
			// Each model in this group matches one of the four sub-lists below, so none of them is
			// left with only the length.
			this.screenLengthMm = 95.0f;
			if (deviceModel.equals("SHV-E170S") || deviceModel.equals("SHV-E170K") || deviceModel.equals("SHV-E170L"))
			{
				// Level 85.0 is the lowest level in the chain. The slope -0.4 still makes
				// getCalibrationBase return 45.
				this.level = 85.0f;
				this.mode = 11;
				this.calibrationBase = 45;
				this.calibrationSlope = -0.4f;
				this.gainOffset = 10;
				this.phaseOffset = -21;
				this.thresholdLow = 53;
				this.thresholdHigh = 34;
				this.extraParam = 16;
			}
			else if (deviceModel.equals("KM-S200"))
			{
				this.level = 92.0f;
				this.mode = 11;
				this.calibrationBase = 120;
				this.calibrationSlope = -0.2f;
				this.gainOffset = 15;
				this.phaseOffset = -35;
				this.thresholdLow = 50;
				this.thresholdHigh = 39;
				this.extraParam = 63;
			}
			else if (deviceModel.equals("KM-S330"))
			{
				this.level = 88.5f;
				this.mode = 11;
				this.calibrationBase = 90;
				this.calibrationSlope = -0.15f;
				this.gainOffset = 12;
				this.phaseOffset = -35;
				this.thresholdLow = 52;
				this.thresholdHigh = 40;
				this.extraParam = 63;
			}
			else if (deviceModel.equals("SO-03D") || deviceModel.equals("IS12S") || deviceModel.equals("LT26i") || deviceModel.equals("T-01D") || deviceModel.equals("T-02D") ||
				deviceModel.equals("ISW11F") || deviceModel.equals("F-05D") || deviceModel.equals("P-04D") || deviceModel.equals("N-04D") || deviceModel.equals("N-05D"))
			{
				// These models change only the thresholds. Level, mode and calibration stay at the
				// defaults, so getCalibrationBase returns -1.
				this.thresholdLow = 56;
				this.thresholdHigh = 35;
			}
		}
		else if (deviceModel.equals("PadFone"))
		{
			// PadFone keeps every default except the length.
			this.screenLengthMm = 92.7f;
		}
		else if (deviceModel.equals("DROIDX") || deviceModel.equals("MotoroiX") || deviceModel.equals("Milestone X") || deviceModel.equals("P-07C") || deviceModel.equals("A43"))
		{
			// The 56/33 thresholds apply to all five models, including P-07C and A43.
			this.screenLengthMm = 94.2f;
			this.thresholdLow = 56;
			this.thresholdHigh = 33;
			// mode is reset to 0, but level is not assigned and stays at 89.5. P-07C and A43 get
			// only screenLengthMm and the 56/33 thresholds.
			if (deviceModel.equals("DROIDX") || deviceModel.equals("MotoroiX") || deviceModel.equals("Milestone X"))
			{
				// The gainOffset -2 and the explicit phaseOffset 0 match the XT800 sub-list
				// further down.
				this.calibrationBase = 45;
				this.calibrationSlope = 0.2f;
				this.gainOffset = -2;
				this.phaseOffset = 0;
				this.mode = 0;
			}
		}
		else if (deviceModel.equals("PC36100") || deviceModel.equals("Desire HD") || deviceModel.equals("HTC Desire HD") ||deviceModel.equals("HTC Desire HD A9191") ||
			deviceModel.equals("001HT") || deviceModel.equals("HTC HD2") ||deviceModel.equals("Desire HD2") ||deviceModel.equals("HD2") ||
			deviceModel.equals("ADR6400") || deviceModel.equals("ADR6400L") || deviceModel.equals("HTC Inspire") ||deviceModel.equals("Inspire 4G"))
		{
			// Level 94.0 ties for the highest in the chain. The 50/31 thresholds sit toward the
			// low end.
			this.screenLengthMm = 93.8f;
			this.level = 94.0f;
			this.mode = 1;
			this.calibrationBase = 115;
			this.calibrationSlope = 0.2f;
			this.gainOffset = 12;
			this.phaseOffset = -18;
			this.thresholdLow = 50;
			this.thresholdHigh = 31;
			this.extraParam = 20;
		}
		else if (deviceModel.equals("LG-LU6800") || deviceModel.equals("LG-SU760") || deviceModel.equals("LG-P920") || deviceModel.equals("LG-SU540") || deviceModel.equals("LG-KU5400") ||
			deviceModel.equals("LG-SU870") || deviceModel.equals("LG-MS910") || deviceModel.equals("VS910 4G") || deviceModel.equals("LG-P708g") || deviceModel.equals("LG-F120S") ||
			deviceModel.equals("LG-F120K") || deviceModel.equals("LG-F120L"))
		{
			// Each model outside the first two sub-lists takes the final else, for example LG-P920
			// or VS910 4G.
			this.screenLengthMm = 93.3f;
			if (deviceModel.equals("LG-SU540") || deviceModel.equals("LG-KU5400"))
			{
				this.level = 87.0f;
				this.mode = 8;
				this.calibrationBase = 110;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 8;
				this.phaseOffset = -18;
				this.thresholdLow = 53;
				this.thresholdHigh = 33;
				this.extraParam = 46;
			}
			else if (deviceModel.equals("LG-F120S") || deviceModel.equals("LG-F120K") || deviceModel.equals("LG-F120L"))
			{
				// The F120 variants also replace the group screenLengthMm of 93.3 with 93.5.
				this.screenLengthMm = 93.5f;
				this.level = 92.5f;
				this.mode = 11;
				this.calibrationBase = 130;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 12;
				this.phaseOffset = -21;
				this.thresholdLow = 50;
				this.thresholdHigh = 32;
				this.extraParam = 46;
			}
			else
			{
				// This branch covers LG-LU6800, LG-SU760, LG-P920, LG-SU870, LG-MS910, VS910 4G
				// and LG-P708g.
				this.level = 92.0f;
				this.mode = 12;
				this.calibrationBase = 115;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 9;
				this.phaseOffset = -9;
				this.thresholdLow = 53;
				this.thresholdHigh = 36;
				this.extraParam = 45;
			}
		}
		else if (deviceModel.equals("SHW-M250S") || deviceModel.equals("SHW-M250K") || deviceModel.equals("SHW-M250L") || deviceModel.equals("GT-I9100") || deviceModel.equals("GT-I9100M") ||
			deviceModel.equals("GT-I9100T") || deviceModel.equals("GT-I9100G") || deviceModel.equals("GT-I9100P") || deviceModel.equals("GT-I9103") || deviceModel.equals("SPH-D710") || deviceModel.equals("SC-02C") ||
			deviceModel.equals("SAMSUNG-SGH-I927") || deviceModel.equals("SAMSUNG-SGH-I777") || deviceModel.equals("SCH-I510"))
		{
			// These values hold for all listed models on API levels below 14. The two steps after
			// them can change calibration and level.
			this.screenLengthMm = 93.2f;
			this.level = 89.5f;
			this.mode = 6;
			this.calibrationBase = 60;
			this.calibrationSlope = 0.25f;
			this.gainOffset = 12;
			this.phaseOffset = -24;
			this.thresholdLow = 55;
			this.thresholdHigh = 34;
			this.extraParam = 12;
			// This runs after the shared values, so on SDK 14 and later it replaces calibrationBase 60
			// and calibrationSlope 0.25 with 75 and 0.2. The SHW-M250S level change below applies on every
			// SDK level.
			if (android.os.Build.VERSION.SDK_INT >= 14) 
			{
				this.calibrationBase = 75;
				this.calibrationSlope = 0.2f;
			}
			if (deviceModel.equals("SHW-M250S"))
				this.level = 87.0f;
		}
		else if (deviceModel.equals("IM-A760S") || deviceModel.equals("IM-A770K") || deviceModel.equals("IM-A775C") || deviceModel.equals("IM-A780L") ||
			deviceModel.equals("Android edition by sfr STARADDICT") || deviceModel.equals("GSmart G1355") || deviceModel.equals("MEDION LIFE P4310"))
		{
			// Only the IM-A7xx models get tuning. The sfr, GSmart and MEDION entries keep the
			// defaults with length 93.2, and MEDION LIFE P4310 also loses effectsSupported after
			// the chain.
			this.screenLengthMm = 93.2f;
			if (deviceModel.equals("IM-A760S"))
			{
				// The slope 0.3 is non-zero, so getCalibrationBase returns 105 for IM-A760S.
				this.level = 90.0f;
				this.mode = 12;
				this.calibrationBase = 105;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 12;
				this.phaseOffset = -27;
				this.thresholdLow = 54;
				this.thresholdHigh = 34;
				this.extraParam = 50;
			}
			else if (deviceModel.equals("IM-A770K") || deviceModel.equals("IM-A775C") || deviceModel.equals("IM-A780L"))
			{
				// IM-A770K, IM-A775C and IM-A780L use base 20, which getCalibrationBase reports
				// because slope 0.4 is non-zero.
				this.level = 91.0f;
				this.mode = 12;
				this.calibrationBase = 20;
				this.calibrationSlope = 0.4f;
				this.gainOffset = 12;
				this.phaseOffset = -27;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 53;
			}
		}
		else if (deviceModel.equals("LT15i") || deviceModel.equals("LT15a") || deviceModel.equals("LT18i") || deviceModel.equals("LT18a") ||
			deviceModel.equals("SO-01C") || deviceModel.equals("SO-02C") || deviceModel.equals("IS11S") || deviceModel.equals("IS12SH") ||
			deviceModel.equals("IS13SH") || deviceModel.equals("SBM006SH") || deviceModel.equals("SH-12C"))
		{
			// extraParam is not assigned anywhere in this group and stays -1. Slope 0.85 is the
			// largest slope in the chain.
			this.screenLengthMm = 93.5f;
			this.level = 91.5f;
			this.mode = 0;
			this.calibrationBase = 90;
			this.calibrationSlope = 0.85f;
			this.gainOffset = 10;
			this.phaseOffset = -30;
			this.thresholdLow = 57;
			this.thresholdHigh = 35;
			// This check comes after the shared values, so the four Sharp models keep calibration
			// 90/0.85 and change only level to 92.5 and mode to 1.
			if (deviceModel.equals("IS12SH") || deviceModel.equals("IS13SH") || deviceModel.equals("SBM006SH") || deviceModel.equals("SH-12C"))
			{
				this.level = 92.5f;
				this.mode = 1;
			}
		}
		else if (deviceModel.equals("YP-GI1"))
		{
			// YP-GI1 takes the same values as the YP-GB70 sub-list and the Galaxy S group, but
			// keeps enabledFlag true.
			this.screenLengthMm = 91.0f;
			this.level = 88.5f;
			this.mode = 6;
			this.calibrationBase = 120;
			this.calibrationSlope = 0.3f;
			this.gainOffset = 4;
			this.thresholdLow = 55;
			this.thresholdHigh = 34;
			this.extraParam = 11;
		}
		else if (deviceModel.equals("X10i") || deviceModel.equals("X10a") || deviceModel.equals("X10i TripNMiUI") || deviceModel.equals("SO-01B") ||
			deviceModel.equals("SonyEricssonX10a") || deviceModel.equals("SonyEricssonSO-01B") || deviceModel.equals("R800i") ||
			deviceModel.equals("R800a") || deviceModel.equals("LT22i") || deviceModel.equals("MT25i"))
		{
			// The whole group shares these values. Only extraParam differs between its members.
			this.screenLengthMm = 89.2f;
			this.level = 91.5f;
			this.mode = 0;
			this.calibrationBase = 65;
			this.calibrationSlope = 0.5f;
			this.gainOffset = 12;
			this.phaseOffset = -18;
			this.thresholdLow = 52;
			this.thresholdHigh = 32;
			// All models except LT22i and MT25i get extraParam 0. Those two keep the default -1.
			if (!deviceModel.equals("LT22i") && !deviceModel.equals("MT25i"))
				this.extraParam = 0;
		}
		else if (deviceModel.equals("Dell Venue"))
		{
			// Dell Venue is the only model using extraParam 62. Mode 5 and calibration 105/0.25
			// are also set.
			this.screenLengthMm = 88.8f;
			this.level = 89.5f;
			this.mode = 5;
			this.calibrationBase = 105;
			this.calibrationSlope = 0.25f;
			this.gainOffset = 10;
			this.phaseOffset = -21;
			this.thresholdLow = 53;
			this.thresholdHigh = 32;
			this.extraParam = 62;
		}
		else if (deviceModel.equals("T-01C") || deviceModel.equals("IS04") || deviceModel.equals("IS11T") || deviceModel.equals("N-04C") || deviceModel.equals("N-06C") ||
			deviceModel.equals("NEC-102") || deviceModel.equals("F-07D") || deviceModel.equals("P-02D") || deviceModel.equals("SBM103SH") ||
			deviceModel.equals("M886") || deviceModel.equals("XT615") || deviceModel.equals("MB860") || deviceModel.equals("MB861") ||
			deviceModel.equals("DROID3") || deviceModel.equals("DROID4") || deviceModel.equals("XT860") || deviceModel.equals("LG-P880") ||
			deviceModel.equals("PH44100") || deviceModel.equals("HTC Hero S"))
		{
			// Each model of the group except M886 matches one of the named sub-lists below.
			this.screenLengthMm = 88.8f;
			// A sub-branch replaces only the fields it assigns. Group fields it leaves out stay at
			// their defaults, apart from screenLengthMm 88.8.
			if (deviceModel.equals("T-01C") || deviceModel.equals("IS04") || deviceModel.equals("IS11T") || deviceModel.equals("N-04C") || deviceModel.equals("N-06C") ||
				deviceModel.equals("NEC-102") || deviceModel.equals("F-07D") || deviceModel.equals("P-02D") || deviceModel.equals("SBM103SH"))
			{
				// These models keep mode 1 and no calibration, so getCalibrationBase returns -1.
				// N-04C, N-06C and NEC-102 also lose effectsSupported after the chain.
				this.level = 92.0f;
				this.thresholdLow = 52;
				this.thresholdHigh = 31;
			}
			else if (deviceModel.equals("XT615") || deviceModel.equals("MB860") || deviceModel.equals("MB861") || deviceModel.equals("DROID3") || deviceModel.equals("DROID4") || deviceModel.equals("XT860"))
			{
				// The offsets are not assigned and stay 0/0. The slope -0.1 is non-zero, so
				// getCalibrationBase returns 80.
				this.level = 94.0f;
				this.mode = 2;
				this.calibrationBase = 80;
				this.calibrationSlope = -0.1f;
				this.thresholdLow = 54;
				this.thresholdHigh = 32;
				this.extraParam = 30;
			}
			else if (deviceModel.equals("LG-P880"))
			{
				// level is not assigned and stays 89.5. Every other value matches the LG-SU640
				// sub-list, which uses level 92.5.
				this.mode = 11;
				this.calibrationBase = 90;
				this.calibrationSlope = 0.5f;
				this.gainOffset = 8;
				this.phaseOffset = -21;
				this.thresholdLow = 60;
				this.thresholdHigh = 38;
				this.extraParam = 46;
			}
			else if (deviceModel.equals("PH44100") || deviceModel.equals("HTC Hero S"))
			{
				// These values equal the Sensation sub-list, so PH44100 and HTC Hero S match the
				// Sensation values except for screenLengthMm 88.8.
				this.level = 88.0f;
				this.mode = 1;
				this.calibrationBase = 70;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 11;
				this.phaseOffset = -24;
				this.thresholdLow = 54;
				this.thresholdHigh = 33;
				this.extraParam = 20;
			}
			else
			{
				// Only M886 reaches this branch, because every other model of the group matches
				// one of the sub-lists above. Level and mode stay at the defaults.
				this.thresholdLow = 54;
				this.thresholdHigh = 32;
			}
		}
		else if (deviceModel.equals("SHW-M110S") || deviceModel.equals("YP-GB1") || deviceModel.equals("YP-G1") ||
			deviceModel.equals("GT-I9000") || deviceModel.equals("GT-I9000M") || deviceModel.equals("GT-I9000B") ||
			deviceModel.equals("GT-I9000L") || deviceModel.equals("GT-I9000T") || deviceModel.equals("GT-I9001") ||
			deviceModel.equals("GT-I9010") || deviceModel.equals("SPH-D700") || deviceModel.equals("SCH-R910") ||
			deviceModel.equals("SCH-I500") || deviceModel.equals("SGH-T959") || deviceModel.equals("SGH-T959D") ||
			deviceModel.equals("SGH-T959P") || deviceModel.equals("SGH-T959V") || deviceModel.equals("SGH-I897") ||
			deviceModel.equals("SAMSUNG-SGH-I897") || deviceModel.equals("SAMSUNG-SGH-I896") || deviceModel.equals("SC-02B") ||
			deviceModel.equals("GT-I9003") || deviceModel.equals("GT-I9003L") || deviceModel.equals("SHW-M190S") || deviceModel.equals("SHW-M340S") ||
			deviceModel.equals("SHW-M340K") || deviceModel.equals("SHW-M340L") || deviceModel.equals("GT-I9070") ||
			deviceModel.equals("SGH-T769") || deviceModel.equals("GT-I8530") || deviceModel.equals("SCH-I405"))
		{
			// The shared Galaxy S values leave phaseOffset at 0. Of the sub-lists below, only
			// SHW-M190S and the SHW-M340 variants change the offsets.
			this.screenLengthMm = 86.5f;
			this.level = 88.5f;
			this.mode = 6;
			this.calibrationBase = 120;
			this.calibrationSlope = 0.3f;
			this.gainOffset = 4;
			this.thresholdLow = 55;
			this.thresholdHigh = 34;
			this.extraParam = 11;
			// SHW-M190S rewrites level, slope, offsets, thresholds and extraParam. It repeats mode
			// 6, base 120 and extraParam 11 from the group values.
			if (deviceModel.equals("SHW-M190S"))
			{
				this.level = 87.0f;
				this.mode = 6;
				this.calibrationBase = 120;
				this.calibrationSlope = 0.5f;
				this.gainOffset = 14;
				this.phaseOffset = -24;
				this.thresholdLow = 52;
				this.thresholdHigh = 32;
				this.extraParam = 11;
			}
			else if (deviceModel.equals("SHW-M340S") || deviceModel.equals("SHW-M340K") || deviceModel.equals("SHW-M340L"))
			{
				// mode is not reassigned, so the SHW-M340 variants keep the group mode 6.
				this.level = 92.0f;
				this.calibrationBase = 55;
				this.calibrationSlope = 0.7f;
				this.gainOffset = 10;
				this.phaseOffset = -27;
				this.thresholdLow = 51;
				this.thresholdHigh = 32;
				this.extraParam = 18;
			}
			else if (deviceModel.equals("GT-I8190"))
			{
				this.level = 92.0f;
				this.calibrationBase = 30;
				this.calibrationSlope = -0.1f;
				this.gainOffset = 12;
				this.phaseOffset = -21;
				this.thresholdLow = 51;
				this.thresholdHigh = 32;
				this.extraParam = 18;
			}
			else if (deviceModel.equals("GT-I9070"))
				this.mode = 0;
		}
		else if (deviceModel.equals("LG-SU660") || deviceModel.equals("LG-P990") || deviceModel.equals("LG-P990h") || deviceModel.equals("LG-P999") ||
			deviceModel.equals("Optimus 2X") || deviceModel.equals("LG-SU880") || deviceModel.equals("LG-KU8800") || deviceModel.equals("LG-LU6500") ||
			deviceModel.equals("LG-KU5900") || deviceModel.equals("LG-P970") || deviceModel.equals("LG-P970h") || deviceModel.equals("LG-LG855") ||
			deviceModel.equals("VS840 4G"))
		{
			// Each model in the list falls into exactly one of the three sub-lists below, so every
			// member gets full tuning.
			this.screenLengthMm = 86.5f;
			if (deviceModel.equals("LG-SU660") || deviceModel.equals("LG-P990") || deviceModel.equals("LG-P990h") ||
				deviceModel.equals("LG-P999") || deviceModel.equals("Optimus 2X") || deviceModel.equals("LG-LU6500"))
			{
				// Base 180 is the largest calibrationBase in the chain. The slope 0.1 makes
				// getCalibrationBase report it.
				this.level = 88.5f;
				this.mode = 5;
				this.calibrationBase = 180;
				this.calibrationSlope = 0.1f;
				this.gainOffset = 8;
				this.phaseOffset = -24;
				this.thresholdLow = 54;
				this.thresholdHigh = 34;
				this.extraParam = 42;
			}
			else if (deviceModel.equals("LG-SU880") || deviceModel.equals("LG-KU8800"))
			{
				this.level = 88.5f;
				this.mode = 5;
				this.calibrationBase = 50;
				this.calibrationSlope = -0.6f;
				this.gainOffset = 12;
				this.phaseOffset = -24;
				this.thresholdLow = 50;
				this.thresholdHigh = 30;
				this.extraParam = 42;
				// Among the LG models of this group, only LG-SU880 and LG-KU8800 clear
				// enabledFlag.
				this.enabledFlag = false;
			}
			else if (deviceModel.equals("LG-KU5900") || deviceModel.equals("LG-P970") || deviceModel.equals("LG-P970h") ||
				deviceModel.equals("LG-LG855") || deviceModel.equals("VS840 4G"))
			{
				this.level = 89.5f;
				this.mode = 3;
				this.calibrationBase = 90;
				this.calibrationSlope = 0.1f;
				this.gainOffset = 8;
				this.phaseOffset = -24;
				this.thresholdLow = 50;
				this.thresholdHigh = 32;
				this.extraParam = 43;
			}
		}
		else if (deviceModel.equals("Nexus S") || deviceModel.equals("Google Nexus S") || deviceModel.equals("Nexus S 4G") || deviceModel.equals("HTC Incredible S") ||
			deviceModel.equals("ADR6350") || deviceModel.equals("HTC Desire V") || deviceModel.equals("IM-A710K") || deviceModel.equals("IM-A720L") ||
			deviceModel.equals("IM-A725L") || deviceModel.equals("IM-A730S") || deviceModel.equals("ADR8995") || deviceModel.equals("SK-S150") ||
			deviceModel.equals("KM-S220") || deviceModel.equals("KM-S220H") || deviceModel.equals("MOTWX435KT") || deviceModel.equals("Skate Aqua") ||
			deviceModel.equals("N860") || deviceModel.equals("U8815") || deviceModel.equals("N-01D") || deviceModel.equals("101N") ||
			deviceModel.equals("ISW11K") || deviceModel.equals("URBANO PROGRESSO"))
		{
			// Models outside all sub-lists get only length 86.5. These include MOTWX435KT, Skate
			// Aqua, U8815, N-01D, 101N, ISW11K and URBANO PROGRESSO.
			this.screenLengthMm = 86.5f;
			if (deviceModel.equals("Nexus S") || deviceModel.equals("Google Nexus S") || deviceModel.equals("Nexus S 4G"))
			{
				// extraParam is not assigned for the Nexus S names and stays -1.
				this.level = 91.5f;
				this.mode = 0;
				this.calibrationBase = 80;
				this.calibrationSlope = 0.15f;
				this.gainOffset = 16;
				this.phaseOffset = -45;
				this.thresholdLow = 57;
				this.thresholdHigh = 40;
			}
			else if (deviceModel.equals("HTC Incredible S") || deviceModel.equals("HTC Desire V"))
			{
				this.level = 89.0f;
				this.mode = 1;
				this.calibrationBase = 85;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 13;
				this.phaseOffset = -21;
				this.thresholdLow = 50;
				this.thresholdHigh = 31;
				this.extraParam = 20;
			}
			else if (deviceModel.equals("ADR6350"))
			{
				// ADR6350 matches the HTC Incredible S values except for level, which is 92.5
				// instead of 89.0.
				this.level = 92.5f;
				this.mode = 1;
				this.calibrationBase = 85;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 13;
				this.phaseOffset = -21;
				this.thresholdLow = 50;
				this.thresholdHigh = 31;
				this.extraParam = 20;
			}
			else if (deviceModel.equals("IM-A710K") || deviceModel.equals("IM-A720L") || deviceModel.equals("IM-A725L"))
			{
				// Slope 0.6 makes getCalibrationBase return 100 for these three Pantech models.
				this.level = 89.5f;
				this.mode = 12;
				this.calibrationBase = 100;
				this.calibrationSlope = 0.6f;
				this.gainOffset = 12;
				this.phaseOffset = -27;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 50;
			}
			else if (deviceModel.equals("IM-A730S") || deviceModel.equals("ADR8995"))
			{
				// No calibrationBase or calibrationSlope is assigned, so they stay at 0. getCalibrationBase
				// therefore returns -1 for IM-A730S and ADR8995.
				this.level = 89.0f;
				this.mode = 12;
				this.gainOffset = 10;
				this.phaseOffset = -27;
				this.thresholdLow = 54;
				this.thresholdHigh = 34;
				this.extraParam = 50;
			}
			else if (deviceModel.equals("SK-S150"))
			{
				// SK-S150 uses extraParam 64, as do the SK-S100 sub-list and the GT540 group's
				// else branch.
				this.level = 93.5f;
				this.mode = 1;
				this.calibrationBase = 100;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 10;
				this.phaseOffset = -21;
				this.thresholdLow = 54;
				this.thresholdHigh = 33;
				this.extraParam = 64;
			}
			else if (deviceModel.equals("KM-S220") ||deviceModel.equals("KM-S220H"))
			{
				// KM-S220 and KM-S220H use slope -0.2, which still counts as set, so
				// getCalibrationBase returns 120.
				this.level = 90.0f;
				this.mode = 11;
				this.calibrationBase = 120;
				this.calibrationSlope = -0.2f;
				this.gainOffset = 13;
				this.phaseOffset = -30;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 63;
			}
			else if (deviceModel.equals("N860"))
				this.enabledFlag = false;
		}
		else if (deviceModel.equals("LG-E612") || deviceModel.equals("LG-E612f"))
		{
			// Both LG-E612 names get length 78.5 only.
			this.screenLengthMm = 78.5f;
		}
		else if (deviceModel.equals("GT-I8160") || deviceModel.equals("EV-S100") || deviceModel.equals("LG-LU3000") || deviceModel.equals("LG-E730") || deviceModel.equals("LG-E730f") || deviceModel.equals("LG-E739") ||
			deviceModel.equals("HTC Glacier") || deviceModel.equals("Mytouch_4G") || deviceModel.equals("HTC Panache") || deviceModel.equals("HTC LEXIKON") ||
			deviceModel.equals("SBM003SH") || deviceModel.equals("SBM005SH") || deviceModel.equals("SH-03C") || deviceModel.equals("DM009SH") ||
			deviceModel.equals("Huawei U8800-51") || deviceModel.equals("u8800") || deviceModel.equals("IDEOS X5"))
		{
			this.screenLengthMm = 82.3f;
			// GT-I8160, LG-E612-free models such as the SBM/SH/DM Sharp units and the Huawei
			// models fall through every sub-list and get only screenLengthMm 82.3.
			if (deviceModel.equals("HTC Glacier") || deviceModel.equals("Mytouch_4G") || deviceModel.equals("HTC Panache") || deviceModel.equals("HTC LEXIKON"))
			{
				// The four HTC models get calibration 140/0.15 with offsets 8/-15, the same as
				// T-Mobile myTouch 3G Slide further down.
				this.level = 89.0f;
				this.mode = 1;
				this.calibrationBase = 140;
				this.calibrationSlope = 0.15f;
				this.gainOffset = 8;
				this.phaseOffset = -15;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 20;
			}
			else if (deviceModel.equals("LG-LU3000") || deviceModel.equals("LG-E730") || deviceModel.equals("LG-E730f") ||
				deviceModel.equals("LG-E739"))
			{
				// getCalibrationBase returns 100 for the LG-LU3000 and E730 models.
				this.level = 91.5f;
				this.mode = 3;
				this.calibrationBase = 100;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 9;
				this.phaseOffset = -15;
				this.thresholdLow = 53;
				this.thresholdHigh = 31;
				this.extraParam = 43;
			}
			else if (deviceModel.equals("EV-S100"))
			{
				// EV-S100 is the only model in this group with mode 11.
				this.level = 90.0f;
				this.mode = 11;
				this.calibrationBase = 100;
				this.calibrationSlope = 0.4f;
				this.gainOffset = 10;
				this.phaseOffset = -24;
				this.thresholdLow = 52;
				this.thresholdHigh = 32;
				this.extraParam = 63;
			}
		}
		else if (deviceModel.equals("XT720") || deviceModel.equals("Milestone XT720") || deviceModel.equals("Milestone") ||
			deviceModel.equals("A853") || deviceModel.equals("A854") || deviceModel.equals("A855") ||
			deviceModel.equals("A953") || deviceModel.equals("MotoA953") || deviceModel.equals("DROID2") ||
			deviceModel.equals("DROID2 GLOBAL") || deviceModel.equals("Droid") || deviceModel.equals("XT800W") || 
			deviceModel.equals("XT800C") || deviceModel.equals("MB525") || deviceModel.equals("MB526") || 
			deviceModel.equals("MB520") || deviceModel.equals("MT15i") || deviceModel.equals("MT15a") || 
			deviceModel.equals("MT11i") || deviceModel.equals("MT11a") || deviceModel.equals("MK16i") || 
			deviceModel.equals("SO-05D") || deviceModel.equals("SHX11") || deviceModel.equals("SH-13C") ||
			deviceModel.equals("SH-02D"))
		{
			// The final else below catches every model not named in a sub-list, such as Milestone,
			// A853, DROID2 or Droid.
			this.screenLengthMm = 81.3f;
			if (deviceModel.equals("XT720") || deviceModel.equals("Milestone XT720"))
			{
				// Offsets are not assigned and stay 0/0. enabledFlag is cleared for XT720 and
				// Milestone XT720 only.
				this.level = 90.0f;
				this.mode = 1;
				this.calibrationBase = 45;
				this.calibrationSlope = 0.2f;
				this.thresholdLow = 48;
				this.thresholdHigh = 29;
				this.extraParam = 30;
				this.enabledFlag = false;
			}
			else if (deviceModel.equals("XT800W") || deviceModel.equals("XT800C"))
			{
				this.level = 90.0f;
				this.mode = 1;
				this.calibrationBase = 45;
				this.calibrationSlope = 0.1f;
				this.gainOffset = -2;
				this.phaseOffset = 0;
				this.thresholdLow = 56;
				this.thresholdHigh = 33;
				this.extraParam = 30;
			}
			else if (deviceModel.equals("MB525") || deviceModel.equals("MB526") || deviceModel.equals("MB520"))
			{
				// gainOffset and phaseOffset are written as 0, which equals the defaults. Only the
				// other values change for the MB52x models.
				this.level = 90.5f;
				this.mode = 1;
				this.calibrationBase = 65;
				this.calibrationSlope = 0.1f;
				this.gainOffset = 0;
				this.phaseOffset = 0;
				this.thresholdLow = 50;
				this.thresholdHigh = 30;
				this.extraParam = 31;
			}
			else if (deviceModel.equals("MT15i") || deviceModel.equals("MT15a") || deviceModel.equals("MT11i") ||
					deviceModel.equals("MT11a") || deviceModel.equals("MK16i") || deviceModel.equals("SO-05D"))
			{
				// mode is not assigned, so these Sony models keep the default 1 with calibration
				// 65/0.5.
				this.level = 89.5f;
				this.calibrationBase = 65;
				this.calibrationSlope = 0.5f;
				this.gainOffset = 12;
				this.phaseOffset = -18;
				this.thresholdLow = 52;
				this.thresholdHigh = 31;
			}
			else if (deviceModel.equals("SHX11") || deviceModel.equals("SH-13C") || deviceModel.equals("SH-02D"))
			{
				// The Sharp models change only the thresholds, so getCalibrationBase returns -1.
				this.thresholdLow = 52;
				this.thresholdHigh = 31;
			}
			else
			{
				// These are the same values as the XT800 sub-list, except for level 89.5 and slope
				// 0.2.
				this.level = 89.5f;
				this.mode = 1;
				this.calibrationBase = 45;
				this.calibrationSlope = 0.2f;
				this.gainOffset = -2;
				this.phaseOffset = 0;
				this.thresholdLow = 56;
				this.thresholdHigh = 33;
				this.extraParam = 30;
			}
		}
		else if (deviceModel.equals("Nexus One") || deviceModel.equals("HTC Desire") || deviceModel.equals("X06HT") ||
			deviceModel.equals("HTC Desire S") || deviceModel.equals("T-Mobile G2") || deviceModel.equals("HTC Desire Z") ||
			deviceModel.equals("HTC Vision") || deviceModel.equals("PB99400") || deviceModel.equals("ADR6300") ||
			deviceModel.equals("HTC Bravo") || deviceModel.equals("PG06100") || deviceModel.equals("HTC One V") ||
			deviceModel.equals("SKY IM-A600S") || deviceModel.equals("SKY IM-A650S") || deviceModel.equals("IS06") ||
			deviceModel.equals("IS11PT") || deviceModel.equals("Stream") || deviceModel.equals("F-12C") ||
			deviceModel.equals("F-03D") || deviceModel.equals("U8600"))
		{
			this.screenLengthMm = 80.8f;
			// Stream, F-12C and F-03D match an empty sub-branch further down. That keeps them out
			// of the final else and leaves them at the defaults with length 80.8.
			if (deviceModel.equals("SKY IM-A600S"))
			{
				this.level = 90.0f;
				this.mode = 12;
				this.calibrationBase = 85;
				this.calibrationSlope = 0.45f;
				this.gainOffset = 10;
				this.phaseOffset = -12;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 51;
			}
			else if (deviceModel.equals("SKY IM-A650S") || deviceModel.equals("IS06") || deviceModel.equals("IS11PT"))
			{
				this.level = 92.5f;
				this.mode = 12;
				this.calibrationBase = 95;
				this.calibrationSlope = 0.7f;
				this.gainOffset = 13;
				this.phaseOffset = -27;
				this.thresholdLow = 53;
				this.thresholdHigh = 33;
				this.extraParam = 50;
			}
			else if (deviceModel.equals("Stream") || deviceModel.equals("F-12C") || deviceModel.equals("F-03D"))
			{
			}
			else if (deviceModel.equals("Nexus One"))
			{
				// Nexus One is the only model in this group with mode 2. It uses base 15, which
				// getCalibrationBase reports because slope 0.3 is non-zero.
				this.level = 89.5f;
				this.mode = 2;
				this.calibrationBase = 15;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 10;
				this.phaseOffset = -15;
				this.thresholdLow = 53;
				this.thresholdHigh = 32;
				this.extraParam = 22;
			}
			else
			{
				// Reached by the remaining HTC models, PB99400, ADR6300, PG06100 and U8600. All of
				// them get base 160 and extraParam 21.
				this.level = 89.5f;
				this.mode = 1;
				this.calibrationBase = 160;
				this.calibrationSlope = 0.15f;
				this.gainOffset = 8;
				this.phaseOffset = -18;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 21;
			}
		}
		else if (deviceModel.equals("SHW-M100S") || deviceModel.equals("SHW-M130L") || deviceModel.equals("SHW-M130K") ||
			deviceModel.equals("GT-I8150") || deviceModel.equals("GT-I815B") || deviceModel.equals("SGH-T679") ||
			deviceModel.equals("SGH-T679M") || deviceModel.equals("SGH-T759") || deviceModel.equals("SAMSUNG-SGH-I847"))
		{
			// Every model in this group gets one of the two sub-lists below, because the second is
			// a plain else.
			this.screenLengthMm = 80.2f;
			if (deviceModel.equals("SHW-M100S"))
			{
				// SHW-M100S uses offsets 17/-50, the largest gainOffset and the most negative
				// phaseOffset in the chain.
				this.level = 87.5f;
				this.mode = 2;
				this.calibrationBase = 40;
				this.calibrationSlope = -0.25f;
				this.gainOffset = 17;
				this.phaseOffset = -50;
				this.thresholdLow = 55;
				this.thresholdHigh = 34;
				this.extraParam = 17;
			}
			else
			{
				// Reached by every model of the group except SHW-M100S.
				this.level = 90.5f;
				this.mode = 2;
				this.calibrationBase = 120;
				this.calibrationSlope = 0.25f;
				this.gainOffset = 10;
				this.phaseOffset = -35;
				this.thresholdLow = 48;
				this.thresholdHigh = 29;
				this.extraParam = 11;
			}
		}
		else if (deviceModel.equals("IS11CA") || deviceModel.equals("C771"))
		{
			// Only screenLengthMm and level are set. mode stays 1 and calibrationBase stays 0.
			this.screenLengthMm = 78.5f;
			// Both models also lose effectsSupported after the chain.
			this.level = 92.5f;
		}
		else if (deviceModel.equals("GT-S5690") || deviceModel.equals("GT-S7500") || deviceModel.equals("GT-S7500L") || deviceModel.equals("HTC-PG762"))
		{
			this.screenLengthMm = 78.5f;
			// HTC-PG762 gets only screenLengthMm 78.5.
			if (deviceModel.equals("GT-S5690") || deviceModel.equals("GT-S7500") || deviceModel.equals("GT-S7500L"))
			{
				// These values match the GT-S5830 group further down: 90.0, mode 2, 110/0.2,
				// 15/-30, 54/37, extraParam 15.
				this.level = 90.0f;
				this.mode = 2;
				this.calibrationBase = 110;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 15;
				this.phaseOffset = -30;
				this.thresholdLow = 54;
				this.thresholdHigh = 37;
				this.extraParam = 15;
			}
		}
		else if (deviceModel.equals("ST25i") || deviceModel.equals("LG-MS770"))
		{
			// Both models get length 77.0 only.
			this.screenLengthMm = 77.0f;
		}
		else if (deviceModel.equals("LU2300") || deviceModel.equals("LG-C710h") || deviceModel.equals("SU950") || deviceModel.equals("KU9500") ||
			deviceModel.equals("SHW-M220L") || deviceModel.equals("SK-S100") || deviceModel.equals("IM-A690S") || deviceModel.equals("IM-A690L") ||
			deviceModel.equals("KM-S120") || deviceModel.equals("I-L1") || deviceModel.equals("Liquid") || deviceModel.equals("Zio") ||
			deviceModel.equals("SH8128U") || deviceModel.equals("003Z") || deviceModel.equals("Blade") || deviceModel.equals("ZTE Blade") ||
			deviceModel.equals("ZTE-BLADE") || deviceModel.equals("BASE Lutea 2") || deviceModel.equals("Blade S") ||
			deviceModel.equals("ZTE Crescent") || deviceModel.equals("Orange San Francisco") || deviceModel.equals("XCD 35"))
		{
			// The group thresholds equal the defaults. Models not named below, such as KM-S120,
			// Liquid or Blade, keep every default except the length.
			this.screenLengthMm = 75.7f;
			this.thresholdLow = 55;
			this.thresholdHigh = 34;
			if (deviceModel.equals("LU2300") || deviceModel.equals("LG-C710h"))
			{
				// mode is not assigned, so LU2300 and LG-C710h keep mode 1, while SU950 and KU9500
				// below set mode 2.
				this.level = 88.5f;
				this.calibrationBase = 130;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 8;
				this.phaseOffset = -6;
				this.extraParam = 44;
			}
			else if (deviceModel.equals("SU950") || deviceModel.equals("KU9500"))
			{
				this.level = 90.5f;
				this.mode = 2;
				this.calibrationBase = 130;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 8;
				this.phaseOffset = -6;
				this.extraParam = 44;
			}
			else if (deviceModel.equals("SHW-M220L"))
			{
				// SHW-M220L reuses the Galaxy S values except for the thresholds, which the group
				// sets to the same 55/34.
				this.level = 88.5f;
				this.mode = 6;
				this.calibrationBase = 120;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 4;
				this.extraParam = 11;
			}
			else if (deviceModel.equals("SK-S100"))
			{
				// SK-S100 and the IM-A690 variants assign no calibrationBase, so getCalibrationBase
				// returns -1 for them.
				this.level = 89.5f;
				this.mode = 1;
				this.gainOffset = 10;
				this.phaseOffset = -21;
				this.extraParam = 64;
			}
			else if (deviceModel.equals("IM-A690S") || deviceModel.equals("IM-A690L"))
			{
				this.level = 90.0f;
				this.mode = 12;
				this.gainOffset = 11;
				this.phaseOffset = -27;
				this.extraParam = 51;
			}
			else if (deviceModel.equals("Blade S") || deviceModel.equals("ZTE Crescent"))
				this.enabledFlag = false;
		}
		else if (deviceModel.equals("IS03") || deviceModel.equals("IS05") || deviceModel.equals("SBM007SH") || deviceModel.equals("SCH-I400"))
		{
			// These four models get length 74.0 only.
			this.screenLengthMm = 74.0f;
		}
		else if (deviceModel.equals("SO-03C") || deviceModel.equals("ST18i") || deviceModel.equals("ST18a"))
		{
			// Slope 0.8 is one of the largest slopes in the chain. getCalibrationBase returns 90.
			this.screenLengthMm = 73.7f;
			this.level = 91.5f;
			this.mode = 8;
			this.calibrationBase = 90;
			this.calibrationSlope = 0.8f;
			this.gainOffset = 11;
			this.phaseOffset = -35;
			this.thresholdLow = 57;
			this.thresholdHigh = 33;
			this.extraParam = 65;
		}
		else if (deviceModel.equals("SHW-M240S") || deviceModel.equals("SHW-M240K") || deviceModel.equals("GT-S5830") || 
			deviceModel.equals("GT-S5830B") || deviceModel.equals("GT-S5830C") || deviceModel.equals("GT-S5830D") || 
			deviceModel.equals("GT-S5830L") || deviceModel.equals("GT-S5830M") || deviceModel.equals("GT-S5830V") || 
			deviceModel.equals("GT-S5830T") || deviceModel.equals("SCH-I579") || deviceModel.equals("GT-S6802") || 
			deviceModel.equals("SCH-I589") || deviceModel.equals("GT-S5830i") || deviceModel.equals("GT-S5839i") || 
			deviceModel.equals("SPH-M920") || deviceModel.equals("SGH-T839") || deviceModel.equals("SCH-R720") || 
			deviceModel.equals("SCH-R920") || deviceModel.equals("SCH-I110") || deviceModel.equals("SPH-M930BST") || 
			deviceModel.equals("SPH-D600") || deviceModel.equals("SCH-S720") || deviceModel.equals("SCH-S720C"))
		{
			// These values hold for every model in the list. The test below changes only mode.
			this.screenLengthMm = 73.5f;
			this.level = 90.0f;
			this.mode = 2;
			this.calibrationBase = 110;
			this.calibrationSlope = 0.2f;
			this.gainOffset = 15;
			this.phaseOffset = -30;
			this.thresholdLow = 54;
			this.thresholdHigh = 37;
			this.extraParam = 15;
			// The two i-suffixed models end with mode 0 and otherwise the same values as the
			// group.
			if (deviceModel.equals("GT-S5830i") || deviceModel.equals("GT-S5839i"))
				this.mode = 0;
		}
		else if (deviceModel.equals("IM-A740S") || deviceModel.equals("IM-A750K") || deviceModel.equals("LG-E510") || deviceModel.equals("LG-E510f") ||
			deviceModel.equals("LG-E510g") || deviceModel.equals("LG-C800") || deviceModel.equals("LS696") || deviceModel.equals("VM696") ||
			deviceModel.equals("LG-VM696") || deviceModel.equals("ST27i") || deviceModel.equals("ST27a") || deviceModel.equals("Pulse") ||
			deviceModel.equals("Garmin-Asus A50") || deviceModel.equals("Acer E320") || deviceModel.equals("XT389") || deviceModel.equals("XT530") ||
			deviceModel.equals("XT531") || deviceModel.equals("ALCATEL_one_touch_990") || deviceModel.equals("ZTE-Z990G") ||
			deviceModel.equals("HUAWEI-M860") || deviceModel.equals("M860") || deviceModel.equals("M865") || deviceModel.equals("U8650") ||
			deviceModel.equals("SONIC"))
		{
			// The 54/37 thresholds are written for the whole list. The IM-A740S sub-list below
			// writes them again unchanged.
			this.screenLengthMm = 73.5f;
			this.thresholdLow = 54;
			this.thresholdHigh = 37;
			// Only the IM-A740S/750K pair gets tuning. Every other model in this list keeps the
			// defaults plus screenLengthMm 73.5 and the 54/37 thresholds.
			if (deviceModel.equals("IM-A740S") || deviceModel.equals("IM-A750K"))
			{
				// No calibration is assigned here, so getCalibrationBase returns -1. Both models
				// also lose effectsSupported after the chain.
				this.level = 91.5f;
				this.mode = 12;
				this.gainOffset = 11;
				this.phaseOffset = -24;
				this.thresholdLow = 54;
				this.thresholdHigh = 37;
				this.extraParam = 52;
			}
			else if (deviceModel.equals("XT530") || deviceModel.equals("XT531") || deviceModel.equals("M865"))
				this.enabledFlag = false;
		}
		else if (deviceModel.equals("SH-07D"))
		{
			// SH-07D keeps every default except the length.
			this.screenLengthMm = 74.7f;
		}
		else if (deviceModel.equals("T-Mobile myTouch 3G Slide"))
		{
			// thresholdLow and mode are not assigned and stay 55 and 1. thresholdHigh becomes 38.
			this.screenLengthMm = 72.0f;
			this.level = 89.0f;
			this.calibrationBase = 140;
			this.calibrationSlope = 0.15f;
			this.gainOffset = 8;
			this.phaseOffset = -15;
			this.thresholdHigh = 38;
			this.extraParam = 20;
		}
		else if (deviceModel.equals("GT-S6500") || deviceModel.equals("GT-S6500D"))
		{
			// Only the length and thresholds change, so getCalibrationBase returns -1 for GT-S6500
			// and GT-S6500D.
			this.screenLengthMm = 70.0f;
			this.thresholdLow = 54;
			this.thresholdHigh = 38;
		}	
		else if (deviceModel.equals("SKY IM-A630K") || deviceModel.equals("Ally") || deviceModel.equals("US740") ||
				deviceModel.equals("P-01D") || deviceModel.equals("A32") || deviceModel.equals("Vodafone 945") ||
				deviceModel.equals("GSmart G1317D") || deviceModel.equals("SPH-M910") || deviceModel.equals("GT-I5510") ||
				deviceModel.equals("GT-I5510L") || deviceModel.equals("GT-I5510M") || deviceModel.equals("GT-I5510T") ||
				deviceModel.equals("GT-I5800") || deviceModel.equals("GT-I5800D") || deviceModel.equals("GT-I5800L") ||
				deviceModel.equals("GT-I5801") || deviceModel.equals("GT-I6410") || deviceModel.equals("SCH-I100") ||
				deviceModel.equals("YP-G50"))
		{
			// Each model that matches none of the named sub-lists takes calibration 120/0.3, for
			// example GT-I5510 or YP-G50.
			this.screenLengthMm = 69.0f;
			if (deviceModel.equals("SKY IM-A630K"))
			{
				this.level = 91.0f;
				this.mode = 11;
				this.gainOffset = 12;
				this.phaseOffset = -30;
				this.thresholdLow = 52;
				this.thresholdHigh = 33;
				this.extraParam = 52;
				this.enabledFlag = false;
			}
			else if (deviceModel.equals("Ally") || deviceModel.equals("US740"))
			{
				// Ally and US740 change only mode. Both lose effectsSupported after the chain.
				this.mode = 12;
			}
			else if (!deviceModel.equals("P-01D") && !deviceModel.equals("A32") && !deviceModel.equals("Vodafone 945") && !deviceModel.equals("GSmart G1317D"))
			{
				// The negated test excludes the four listed models, which keep the defaults. The
				// remaining Samsung and SPH-M910 models get these values.
				this.calibrationBase = 120;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 4;
				this.extraParam = 15;
			}
		}
		else if (deviceModel.equals("LG-SU370") || deviceModel.equals("LG-LU3700") || deviceModel.equals("LG-KU3700") || 
				deviceModel.equals("LG-P500") || deviceModel.equals("LG-P500h") || deviceModel.equals("L-04C") || 
				deviceModel.equals("Vortex") || deviceModel.equals("LG-E720") || deviceModel.equals("LG-E720b") || 
				deviceModel.equals("LS670") || deviceModel.equals("LG-P509") || deviceModel.equals("LG-LU3100") ||
				deviceModel.equals("LG-MS690") || deviceModel.equals("VM670") || deviceModel.equals("LGL45C") ||
				deviceModel.equals("LGL55C") || deviceModel.equals("LGL75C") || deviceModel.equals("LG-P505") ||
				deviceModel.equals("LG-VS700") || deviceModel.equals("LG-P690") || deviceModel.equals("LG-P698") || 
				deviceModel.equals("LG-P698f"))
		{
			// Every model of this LG group shares the same values, and most of them also lose
			// effectsSupported after the chain.
			this.screenLengthMm = 68.0f;
			this.level = 91.5f;
			// calibrationBase and calibrationSlope are not assigned, so getCalibrationBase returns -1 for this whole
			// group.
			this.mode = 9;
			this.gainOffset = 12;
			this.phaseOffset = -18;
			this.thresholdLow = 54;
			this.thresholdHigh = 38;
			this.extraParam = 41;
		}
		else if (deviceModel.equals("HTC Legend") || deviceModel.equals("HTC Hero") || deviceModel.equals("Hero") ||
			deviceModel.equals("HERO200") || deviceModel.equals("T-Mobile G1") || deviceModel.equals("HTC Dream") ||
			deviceModel.equals("HTC Liberty") || deviceModel.equals("HTC Aria") || deviceModel.equals("HTC Aria A6380") ||
			deviceModel.equals("Eris") || deviceModel.equals("HTC Gratia A6380") || deviceModel.equals("HTC Wildfire S A510e") ||
			deviceModel.equals("HTC Wildfire S A510b") || deviceModel.equals("HTC_A510c") || deviceModel.equals("HTC Explorer A310e") ||
			deviceModel.equals("HTC Desire C") || deviceModel.equals("HTC VLE_U") || deviceModel.equals("HTC Magic") ||
			deviceModel.equals("HT-03A") || deviceModel.equals("Docomo HT-03A") || deviceModel.equals("DoCoMo HT-03A"))
		{
			// Each HTC name in this list shares one profile. Its calibration 145/0.15 equals the
			// HTC Wildfire sub-list further down.
			this.screenLengthMm = 67.6f;
			this.level = 89.5f;
			this.mode = 1;
			this.calibrationBase = 145;
			this.calibrationSlope = 0.15f;
			this.gainOffset = 10;
			this.phaseOffset = -18;
			this.thresholdLow = 54;
			this.thresholdHigh = 37;
			this.extraParam = 20;
		}
		else if (deviceModel.equals("SHW-M290S") || deviceModel.equals("SHW-M290K") || deviceModel.equals("GT-S5660") ||
			deviceModel.equals("GT-S5660B") || deviceModel.equals("GT-S5660L") || deviceModel.equals("GT-S5660M") ||
			deviceModel.equals("GT-S5660V") || deviceModel.equals("SCH-i569") || deviceModel.equals("GT-I5700") ||
			deviceModel.equals("GT-I5700L") || deviceModel.equals("SPH-M900") || deviceModel.equals("SCH-R730") ||
			deviceModel.equals("SCH-R880") || deviceModel.equals("SGH-T939") || deviceModel.equals("SPH-M820") ||
			deviceModel.equals("SPH-M820-BST") || deviceModel.equals("SCH-M828C") || deviceModel.equals("SGH-T589") ||
			deviceModel.equals("SGH-T589R") || deviceModel.equals("SCH-R680"))
		{
			// The Samsung models here use mode 12 with offsets 15/-35.
			this.screenLengthMm = 67.6f;
			this.level = 87.5f;
			this.mode = 12;
			this.calibrationBase = 110;
			this.calibrationSlope = 0.2f;
			this.gainOffset = 15;
			this.phaseOffset = -35;
			this.thresholdLow = 51;
			this.thresholdHigh = 35;
			this.extraParam = 16;
		}
		else if (deviceModel.equals("Garmin-Asus A10") || deviceModel.equals("WT19i") || deviceModel.equals("WT19a") || deviceModel.equals("ST21i") || deviceModel.equals("EV-S110") ||
			deviceModel.equals("E310") || deviceModel.equals("Boston") || deviceModel.equals("Orange_Boston") || deviceModel.equals("GSmart G1310") ||
			deviceModel.equals("XT320") || deviceModel.equals("XT321") || deviceModel.equals("Motorola-XT502") || deviceModel.equals("ALCATEL_one_touch_918") ||
			deviceModel.equals("ALCATEL_one_touch_918D") || deviceModel.equals("ALCATEL_one_touch_918M") ||
			deviceModel.equals("U8500") || deviceModel.equals("U8510") || deviceModel.equals("U8520") || deviceModel.equals("UM840"))
		{
			// thresholdLow is not assigned, so the pair becomes 55/38. The other models keep the
			// defaults apart from the length.
			this.screenLengthMm = 67.6f;
			this.thresholdHigh = 38;
			if (deviceModel.equals("WT19i") || deviceModel.equals("WT19a") || deviceModel.equals("ST21i"))
			{
				// Only calibration changes for WT19i, WT19a and ST21i, so getCalibrationBase
				// returns 90 while level and mode stay at the defaults.
				this.calibrationBase = 90;
				this.calibrationSlope = 0.7f;
			}
			else if (deviceModel.equals("UM840"))
			{
				this.enabledFlag = false;
			}
		}
		else if (deviceModel.equals("GT-S5670") || deviceModel.equals("GT-S5670L"))
		{
			// level is not assigned and stays 89.5. The 53/42 thresholds are shared with the
			// following group.
			this.screenLengthMm = 67.0f;
			this.mode = 12;
			this.calibrationBase = 120;
			this.calibrationSlope = 0.3f;
			this.gainOffset = 4;
			this.thresholdLow = 53;
			this.thresholdHigh = 42;
			this.extraParam = 15;
		}
		else if (deviceModel.equals("HTC Wildfire") || deviceModel.equals("HTC Bee") || deviceModel.equals("HTC Buzz") ||
			deviceModel.equals("LG-E400") || deviceModel.equals("LG-E400f") || deviceModel.equals("GT-S5570") || 
			deviceModel.equals("GT-S5570B") || deviceModel.equals("GT-S5570L") || deviceModel.equals("GT-S5570I") || 
			deviceModel.equals("GT-S6102") || deviceModel.equals("GT-S6102B") || deviceModel.equals("GT-S5367") || 
			deviceModel.equals("GT-S5363") || deviceModel.equals("SGH-T499") || deviceModel.equals("GT-S5300") || 
			deviceModel.equals("GT-S5300B"))
		{
			// GT-S5363 is also listed in the 61.0 group further down, but that group is never
			// reached for it.
			this.screenLengthMm = 64.7f;
			this.thresholdLow = 53;
			this.thresholdHigh = 42;
			if (deviceModel.equals("HTC Wildfire") || deviceModel.equals("HTC Bee") || deviceModel.equals("HTC Buzz"))
			{
				this.level = 90.5f;
				this.mode = 1;
				this.calibrationBase = 145;
				this.calibrationSlope = 0.15f;
				this.gainOffset = 8;
				this.phaseOffset = -15;
				this.extraParam = 20;
			}
			else if (!deviceModel.equals("LG-E400") && !deviceModel.equals("LG-E400f"))
			{
				this.calibrationBase = 110;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 15;
				this.phaseOffset = -30;
				this.extraParam = 15;
			}
		}
		else if (deviceModel.equals("Devour") || deviceModel.equals("MB200") || deviceModel.equals("MB501") || deviceModel.equals("PantechP8000"))
		{
			// PantechP8000 gets the first sub-list, and every other model in the group takes the
			// else.
			this.screenLengthMm = 66.0f;
			if (deviceModel.equals("PantechP8000"))
			{
				this.level = 91.5f;
				this.mode = 12;
				this.gainOffset = 11;
				this.phaseOffset = -24;
				this.thresholdLow = 54;
				this.thresholdHigh = 37;
				this.extraParam = 52;
			}
			else
			{
				// mode is not assigned and stays 1. thresholdHigh is left at 34. extraParam 0
				// replaces -1 and enabledFlag is cleared.
				this.level = 87.0f;
				this.calibrationBase = 45;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 8;
				this.phaseOffset = -18;
				this.thresholdLow = 54;
				this.extraParam = 0;
				this.enabledFlag = false;
			}
		}
		else if (deviceModel.equals("GT540") || deviceModel.equals("LG KH5200") || deviceModel.equals("LG-KH5200") || deviceModel.equals("GW620") ||
			deviceModel.equals("X8") || deviceModel.equals("E15i") || deviceModel.equals("E15a") ||
			deviceModel.equals("ST15i") || deviceModel.equals("SK17i") || deviceModel.equals("SK17a") || deviceModel.equals("ST17i"))
		{
			// The 48/32 thresholds hold for the whole group, because no sub-list below reassigns
			// them.
			this.screenLengthMm = 63.5f;
			this.thresholdLow = 48;
			this.thresholdHigh = 32;
			if (deviceModel.equals("X8") || deviceModel.equals("E15i") || deviceModel.equals("E15a"))
			{
				// No calibration is set, so getCalibrationBase returns -1 for the X8 models. They
				// also lose effectsSupported after the chain.
				this.level = 86.5f;
				this.mode = 0;
			}
			else if (deviceModel.equals("ST15i") || deviceModel.equals("SK17i") || deviceModel.equals("SK17a") || deviceModel.equals("ST17i"))
			{
				this.level = 89.5f;
			}
			else
			{
				// This else catches GT540, both KH5200 spellings and GW620. All of them get mode
				// 2, extraParam 64 and enabledFlag false.
				this.level = 89.5f;
				this.mode = 2;
				this.gainOffset = 8;
				this.phaseOffset = -9;
				this.extraParam = 64;
				this.enabledFlag = false;
			}
		}
		else if (deviceModel.equals("GT-S5360") || deviceModel.equals("GT-S5360B") || deviceModel.equals("GT-S5360L") || deviceModel.equals("GT-S5360T") ||
			deviceModel.equals("GT-S5363") || deviceModel.equals("GT-S5369") || deviceModel.equals("XT300") || deviceModel.equals("WX445"))
		{
			// extraParam 30 is the group value, so XT300 and WX445 end with 30 while the Samsung
			// sub-list replaces it with 15.
			this.screenLengthMm = 61.0f;
			this.thresholdLow = 54;
			this.thresholdHigh = 43;
			this.extraParam = 30;
			if (deviceModel.equals("GT-S5360") || deviceModel.equals("GT-S5360B") || deviceModel.equals("GT-S5360L") || deviceModel.equals("GT-S5360T") || deviceModel.equals("GT-S5363") || deviceModel.equals("GT-S5369"))
			{
				this.calibrationBase = 110;
				this.calibrationSlope = 0.2f;
				this.extraParam = 15;
			}
		}
		else if (deviceModel.equals("LG-C660") || deviceModel.equals("LG-C660h"))
		{
			// These are the same values as the LG-SU370 group above, apart from length 59.0.
			this.screenLengthMm = 59.0f;
			this.level = 91.5f;
			this.mode = 9;
			this.gainOffset = 12;
			this.phaseOffset = -18;
			this.thresholdLow = 54;
			this.thresholdHigh = 38;
			this.extraParam = 41;
		}
		else if (deviceModel.equals("GT-I5503") || deviceModel.equals("GT-I5503T") || deviceModel.equals("GT-I5500") || deviceModel.equals("GT-I5500M") ||
			deviceModel.equals("GT-I5500B") || deviceModel.equals("GT-I5500L") || deviceModel.equals("Galaxy5") || deviceModel.equals("GT-B7510") ||
			deviceModel.equals("GT-B7510L") || deviceModel.equals("SPH-M580") || deviceModel.equals("SPH-M580BST") || deviceModel.equals("LG-P350") ||
			deviceModel.equals("LG-P350f") || deviceModel.equals("LG-P350g") || deviceModel.equals("MotoMB511") || deviceModel.equals("MB502") ||
			deviceModel.equals("XT311") || deviceModel.equals("XT317") || deviceModel.equals("HTC Tattoo") || deviceModel.equals("Vodafone 858") ||
			deviceModel.equals("Vodafone 845") || deviceModel.equals("Ideos") || deviceModel.equals("U8180") || deviceModel.equals("Comet") ||
			deviceModel.equals("HUAWEI-M835") || deviceModel.equals("Alcatel OT-980") || deviceModel.equals("MOVE") ||
			deviceModel.equals("ALCATEL_one_touch_908") || deviceModel.equals("XCD 28") || deviceModel.equals("ZTE-RACER") || deviceModel.equals("MTC 916"))
		{
			// Models not in either Samsung list below, such as LG-P350 or HTC Tattoo, get only the
			// length and the 54/43 thresholds.
			this.screenLengthMm = 57.0f;
			this.thresholdLow = 54;
			this.thresholdHigh = 43;
			// level is not assigned, so these models keep 89.5 with mode 2 and calibration
			// 110/0.2.
			if (deviceModel.equals("GT-I5503") || deviceModel.equals("GT-I5503T") || deviceModel.equals("GT-I5500") || deviceModel.equals("GT-I5500M") ||
				deviceModel.equals("GT-I5500B") || deviceModel.equals("GT-I5500L") || deviceModel.equals("Galaxy5") || deviceModel.equals("SPH-M580") ||
				deviceModel.equals("SPH-M580BST"))
			{
				this.mode = 2;
				this.calibrationBase = 110;
				this.calibrationSlope = 0.2f;
				this.gainOffset = 15;
				this.phaseOffset = -30;
				this.extraParam = 15;
			}
			// This is a separate if rather than an else-if. The GT-B7510 names never match the
			// test above, so only this block applies to them.
			if (deviceModel.equals("GT-B7510") || deviceModel.equals("GT-B7510L"))
			{
				this.level = 91.5f;
				this.mode = 2;
				this.calibrationBase = 120;
				this.calibrationSlope = 0.3f;
				this.gainOffset = 15;
				this.phaseOffset = -30;
				this.extraParam = 15;
			}
		}
		else if (deviceModel.equals("HTC ChaCha A810e"))
			this.screenLengthMm = 55.0f;
		else if (deviceModel.equals("E10i") || deviceModel.equals("E10a") || deviceModel.equals("U20i") || deviceModel.equals("U20a") || deviceModel.equals("GT-B5510") ||  
				deviceModel.equals("GT-B5510L") || deviceModel.equals("GT-B5512") || deviceModel.equals("U8350"))
		{
			// GT-B5510, GT-B5510L, GT-B5512 and U8350 get only length 52.0. isLargeScreen still
			// reports GT-B5512 and U8350 as large.
			this.screenLengthMm = 52.0f;
			// calibrationBase is not assigned, so getCalibrationBase returns -1 for E10 and U20.
			if (deviceModel.equals("E10i") || deviceModel.equals("E10a") || deviceModel.equals("U20i") || deviceModel.equals("U20a"))
			{
				this.level = 89.0f;
				this.mode = 0;
				this.gainOffset = 10;
				this.phaseOffset = -15;
				this.thresholdLow = 54;
				this.thresholdHigh = 43;
			}
		}
		else
			this.screenLengthMm = -1.0f;
			
		// This runs after the chain for every model, whether or not a branch matched. "A1_07" ends
		// with screenLengthMm -1 yet still loses echo cancel, and "A200" keeps its 216.9 tablet values
		// with echo cancel off.
		if (deviceModel.equals("A200") || deviceModel.equals("HTC Desire V") || deviceModel.equals("HTC One V") || deviceModel.equals("HTC Explorer A310e") || deviceModel.equals("HTC Desire C") || deviceModel.equals("ST21i") ||
				deviceModel.equals("A1_07") || deviceModel.equals("GT-7200") || deviceModel.equals("Android") || deviceModel.equals("I9220") ||
				deviceModel.equals("A66") || deviceModel.equals("A73") || deviceModel.equals("Micromax_A70") || deviceModel.equals("Micromax A60") || deviceModel.equals("A52") || deviceModel.equals("Micromax A50") || deviceModel.equals("A45"))
			this.echoCancelOn = false;

		// Also applied after the chain, independently of screenLengthMm and of the echo-cancel list
		// above. "Android" appears in both lists, so it loses both flags.
		if (deviceModel.equals("GT-I9001") || deviceModel.equals("LG-C800") || deviceModel.equals("LS696") || deviceModel.equals("VM696") || deviceModel.equals("LG-VM696") ||
				deviceModel.equals("Ally") || deviceModel.equals("US740") || deviceModel.equals("LG-SU370") || deviceModel.equals("LG-LU3700") || deviceModel.equals("LG-KU3700") || deviceModel.equals("LG-P500") || deviceModel.equals("LG-P500h") || 
				deviceModel.equals("L-04C") || deviceModel.equals("Vortex") || deviceModel.equals("LG-E720") || deviceModel.equals("LG-E720b") || deviceModel.equals("LS670") || deviceModel.equals("LG-P509") || deviceModel.equals("LG-LU3100") || 
				deviceModel.equals("LG-MS690") || deviceModel.equals("VM670") || deviceModel.equals("LGL45C") || deviceModel.equals("LGL55C") || deviceModel.equals("LG-P505") || deviceModel.equals("GT540") || deviceModel.equals("LG KH5200") || deviceModel.equals("LG-KH5200") || deviceModel.equals("GW620") || deviceModel.equals("LG-C660") || 
				deviceModel.equals("LG-C660h") || deviceModel.equals("LG-P350") || deviceModel.equals("LG-P350f") || deviceModel.equals("LG-P350g") || deviceModel.equals("XT320") || deviceModel.equals("XT321") || deviceModel.equals("IM-A730S") ||deviceModel.equals("ADR8995") || 
				deviceModel.equals("IM-A690S") || deviceModel.equals("IM-A690L") || deviceModel.equals("IM-A740S") || deviceModel.equals("IM-A750K") || deviceModel.equals("SKY IM-A630K") || deviceModel.equals("PantechP8000") || deviceModel.equals("X8") || deviceModel.equals("E15i") || deviceModel.equals("E15a") || deviceModel.equals("E10i") ||
				deviceModel.equals("E10a") || deviceModel.equals("U20i") || deviceModel.equals("U20a") || deviceModel.equals("Skate Aqua") || deviceModel.equals("003Z") || deviceModel.equals("Blade") || deviceModel.equals("ZTE Blade") ||
				deviceModel.equals("ZTE-BLADE") || deviceModel.equals("BASE Lutea 2") || deviceModel.equals("Blade S") || deviceModel.equals("ZTE Crescent") || deviceModel.equals("Orange San Francisco") || deviceModel.equals("XCD 35") ||
				deviceModel.equals("XCD 28") || deviceModel.equals("ZTE-RACER") || deviceModel.equals("MTC 916") || deviceModel.equals("N-04C") || deviceModel.equals("N-06C") || deviceModel.equals("NEC-102") || deviceModel.equals("N-01D") ||
				deviceModel.equals("IS11CA") || deviceModel.equals("C771") || deviceModel.equals("ALCATEL_one_touch_990") || deviceModel.equals("MOVE") || deviceModel.equals("ALCATEL_one_touch_908") || deviceModel.equals("MEDION LIFE P4310") || 
				deviceModel.equals("ISW11K") || deviceModel.equals("URBANO PROGRESSO") || deviceModel.equals("SK-S100") || deviceModel.equals("Android"))
		{
			// Nothing else in the constructor reads effectsSupported, so the order of this step
			// relative to the chain does not change the result.
			this.effectsSupported = false;
		}
	}

	/**
	 * Returns -1 for a model that no branch matched. isLargeScreen relies on that value to detect
	 * unlisted models.
	 */
	public float getScreenLengthMm() 
	{
		return screenLengthMm;
	}

	/**
	 * The result is built from SDK level, stored length, model name and current display metrics.
	 * Because the metrics are read on each call, the result can differ between calls if the
	 * display size changes.
	 */
	public boolean isLargeScreen()
	{
		boolean largeScreen = false;
		
		// Taking the larger side makes the test independent of orientation. A portrait 800x1280
		// display gives 1280, the same as landscape.
		int displaySide = Math.max(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
		int dpi = context.getResources().getDisplayMetrics().densityDpi;
		
		// Both models have screenLengthMm above 150 (153.8 and 150.7), so without this early return the
		// Honeycomb or Ice Cream Sandwich rule below would report them as large.
		if (deviceModel.equals("HTC Flyer P512") || deviceModel.equals("Nexus 7"))
			return largeScreen;	
		// HONEYCOMB and HONEYCOMB_MR2 are API 11 and 13. Any device on those levels counts as
		// large, whatever its length.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.HONEYCOMB_MR2)
			largeScreen = true;
		
		// Example on API 15: GT-P7500 at 216.8 mm gives true, and a Galaxy Tab 7 at 153.5 mm also
		// gives true, while a Note II at 122.0 mm does not.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH && screenLengthMm > 150.0f)
			largeScreen = true;
		
		// screenLengthMm <= 0 holds only for unlisted models, which get -1. Example: an unlisted
		// 1280x800 display at 160 dpi on API 14 gives true, while the same display at 213 dpi does
		// not.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH && ((screenLengthMm <= 0.0f && displaySide == 1280 && dpi <= 160) || (screenLengthMm <= 0.0f && displaySide == 1920 && dpi <= 240)))
		{
			// unlisted model with a tablet-like display
			largeScreen = true;
		}
		else if (deviceModel.equals("GT-B7510") || deviceModel.equals("GT-B7510L") || deviceModel.equals("GT-B5512") || deviceModel.equals("U8350"))
		{
			// This branch is reached only when the test above fails, which always happens for
			// these models because their stored length is positive. It makes them large on every
			// API level, even though their lengths are only 57.0 or 52.0.
			largeScreen = true;
		}
		
		// When no rule applies, the value stays false. For example, a listed phone on API 10
		// returns false.
		return largeScreen;
	}

	public boolean getEchoCancelOn() 
	{
		// False only for models in the list that runs after the constructor's chain.
		return echoCancelOn;
	}

	public float getLevel() 
	{
		return level;
	}

	public int getMode()
	{
		// Returns the stored selector, 1 for every model whose branch leaves mode unset.
		return mode;
	}

	/**
	 * The base is reported only when both calibrationBase and calibrationSlope are set. Otherwise it
	 * returns -1. A negative calibrationSlope still counts. For example, TF700T (10, -0.2f) gives 10, while IM-A730S
	 * (0, 0.0f) and the default profile both give -1.
	 */
	public int getCalibrationBase() 
	{
		// Example: the Xoom stores (60, 0.1f) and gets 60, while SK-S100 stores (0, 0.0f) and gets
		// -1. A positive base with slope 0.0 would also give -1.
		if (calibrationBase > 0 && calibrationSlope != 0.0f)
			return calibrationBase;
		else
			return -1;
	}

	public float getCalibrationSlope() 
	{
		// Returned without the check that getCalibrationBase applies, so it can be 0.0 while the
		// base is reported as -1.
		return calibrationSlope;
	}

	public int getGainOffset() 
	{
		return gainOffset;
	}

	public int getPhaseOffset() 
	{
		return phaseOffset;
	}

	public boolean getEffectsSupported()
	{
		// False for models in the second list after the chain, regardless of the branch they
		// matched.
		return effectsSupported;
	}

	public int getThresholdLow() 
	{
		return thresholdLow;
	}

	public int getThresholdHigh() 
	{
		return thresholdHigh;
	}

	public int getExtraParam() 
	{
		// Returns -1 when no branch assigned it, and 0 for the X10 models other than LT22i and
		// MT25i.
		return extraParam;
	}

	public boolean getEnabledFlag() {
		// False only for the models whose sub-list cleared it during construction.
		return enabledFlag;
	}
}
