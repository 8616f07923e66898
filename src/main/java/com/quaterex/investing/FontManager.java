/*
 * Keeps one shared list of six Typeface objects loaded from assets and hands them out by FontType.
 * getInstance first reduces the requested language to one of three recognized codes or the
 * default, then creates the singleton or asks it to reload. loadFonts rebuilds the list only when
 * that language differs from the one last loaded. The list is indexed by FontType.index, which
 * must match the order of fontPaths.
 */
package com.quaterex.investing;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.ArrayList;

public class FontManager {

	public static String currentLanguage = "en";

	public static String defaultLanguage = "en";

	public static String hebrewOldCode = "iw";

	public static String hebrewCode = "he";

	public static String arabicCode = "ar";

	private static FontManager instance;
	private static String loadedLanguage = "";
	/**
	 * Position n holds the file for the FontType whose index is n.
	 */
	private static final String[] fontPaths = new String[] { "fonts/Roboto-Bold.ttf", "fonts/Roboto-BoldCondensed.ttf", "fonts/Roboto-Condensed.ttf", "fonts/Roboto-Light.ttf", "fonts/Roboto-Regular.ttf", "fonts/Roboto-Medium.ttf" };

	public enum FontType {
		ROBOTO_BOLD(0, "rb"),ROBOTO_BOLD_CONDENSED(1, "rbc"),ROBOTO_CONDENSED(2, "rc"),ROBOTO_LIGHT(3, "rl"),ROBOTO_REGULAR(4, "rr"),ROBOTO_MEDIUM(5, "rm");

		public int index;
		public String code;

		private FontType(int index, String code) {
			this.index = index;
			this.code = code;
		}
		
		public static FontType fromIndex(int index){

			for (FontType F : FontType.values()) {
			    if (F.index == index) {
			        return F;
			    }
			}
			
			// An unknown index, such as 9, falls back to ROBOTO_REGULAR instead of failing.
			return ROBOTO_REGULAR;
		}
		
		public static FontType fromCode(String code){

			for (FontType F : FontType.values()) {
			    if (F.code.equals(code)) {
			        return F;
			    }
			}
			
			// The same fallback covers an unknown code; a null code lands here too, because the
			// test is F.code.equals(code).
			return ROBOTO_REGULAR;
		}
	}

	private ArrayList<Typeface> typefaces;

	private FontManager(AssetManager assets) {

		loadFonts(assets);
	}

	public static FontManager getInstance(AssetManager assets, String languageCode) {

		// Any other code, null included, becomes the default; for example "fr" sets
		// currentLanguage to "en", while "iw" is kept as is.
		if (languageCode != null && (languageCode.equals(hebrewOldCode) || languageCode.equals(hebrewCode) || languageCode.equals(arabicCode)))
			currentLanguage = languageCode;
		else
			currentLanguage = defaultLanguage;

		if (instance == null) {
			instance = new FontManager(assets);

		} else
			instance.loadFonts(assets);

		return instance;
	}

	public Typeface getTypeface(FontType fontType) {

		// Relies on typefaces holding one entry per FontType, placed at that type's index.
		return typefaces.get(fontType.index);
	}

	public void loadFonts(AssetManager assets) {

		// loadedLanguage starts empty, so the first load runs; a later call with the same language
		// returns and keeps the existing list.
		if (currentLanguage.equals(loadedLanguage))
			return;

		loadedLanguage = currentLanguage;

		typefaces = new ArrayList<>();

		String path;
		for (FontType fontType : FontType.values()) {

			try {
				path = fontPaths[fontType.index];
				Typeface font = Typeface.createFromAsset(assets, path);

				"loading font: ".concat(path);

				// values() runs in declaration order and the indices go 0 to 5 in that order, so
				// each add lands at the end of the list.
				typefaces.add(fontType.index, font);
			} catch (Exception e) {
				// A failed load still fills the slot with the default typeface, which keeps later
				// indices aligned.
				typefaces.add(fontType.index, Typeface.DEFAULT);
			}
		}

	}


}
