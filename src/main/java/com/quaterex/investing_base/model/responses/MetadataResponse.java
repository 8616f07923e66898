/*
 * Holds the server's metadata response and, through Data.insertAllToContentResolver, copies it
 * into content-provider tables, Realm and the application object. Terms, settings, screen metadata
 * and languages are bulk-inserted first, and screens of the instruments type also add rows to the
 * terms table. Country lists are then merged into one RealmCountryData object per country id. The
 * calendar list marks GarraDex, entries of `countries` found in ipo_countries mark IpoCalendar,
 * and the earnings list marks EarningsCalendar. A SparseArray keyed by id points at the same
 * objects held in countryDataList. MMTs, bottom-menu items, the default primary, secondary and
 * tertiary country ids and the GA sample flag are written last.
 */
package com.quaterex.investing_base.model.responses;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.util.SparseArray;

import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.logging.AppLogger;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.entities.BaseEntity;
import com.quaterex.investing_base.model.entities.BottomMenuItem;
import com.quaterex.investing_base.model.entities.DefaultCountryData;
import com.quaterex.investing_base.model.entities.LangaugeData;
import com.quaterex.investing_base.model.entities.ScreenData;
import com.quaterex.investing_base.model.entities.ScreenMetadata;
import com.quaterex.investing_base.model.realm.RealmInitManager;
import com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData;
import com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The payload is a single Data object, and the JSON keys map onto its public field names.
 */
public class MetadataResponse extends BaseResponse<MetadataResponse.Data> {
	private static final long serialVersionUID = 428496548270529196L;

	public static class Data {
		public List<LangaugeData> all_langs;
		public List<ScreenData> mmt;
		public List<ScreenMetadata> screens;
		public List<BottomMenuItem> bottom_menu_items_v3;

		public String edition_currency_id;
		public String edition_currency_short_name;
		public Map<String, String> terms;
		public Map<String, String> settings;
		public List<CountryData> earn_countries_list;
		public List<CountryData> ecal_countries_list;
		public List<Integer> default_ipo_countries;
		public List<Integer> ipo_countries;
		public List<Countries_info> countries;
		public Map<String, String> dfp_sections;
		public String ga_sample_group;
		public Map<String, String> ManufacturerDeal;
		public String countries_market;
		public String countries_popular;
		public DefaultCountryData market_default_country;
		public Map<String, String> zmq_settings;

		public static class CountryData {
			public int ci;
			public String cname_trans;
			public boolean selected;
		}

		/**
		 * The caller needs terms, settings, screens, all_langs, ecal_countries_list, mmt and
		 * market_default_country non-null, because only `countries`, earn_countries_list and
		 * bottom_menu_items_v3 are null-checked. A failure outside the terms block stops the
		 * method partway, so earlier inserts stay written.
		 */
		public void insertAllToContentResolver(ContentResolver cr, BaseInvestingApplication mApp) {
			ContentValues contentValues;

			// Catches every Throwable only to pass it through rethrow, so callers receive the
			// original exception type unwrapped.
			try {
				// Any failure in the terms block, including a null terms map, is only printed, and
				// processing continues with settings.
				try {
					// add terms
					ContentValues[] terms_values = new ContentValues[terms.size()];
					// The array length equals terms.size() and each entry fills one slot, so no
					// element is left null for bulkInsert.
					int i = 0;
					for (Map.Entry<String, String> entry : terms.entrySet()) {
						contentValues = new ContentValues();
						contentValues.put("key", entry.getKey());
						contentValues.put("value", entry.getValue());
						terms_values[i++] = contentValues;
					}
					cr.bulkInsert(InvestingContract.TermsDict.CONTENT_URI, terms_values);
				} catch (Exception e) {
					e.printStackTrace();
				}

				int count = 0;

				ContentValues[] settings_values = new ContentValues[settings.size()];
				for (Map.Entry<String, String> entry : settings.entrySet()) {
					contentValues = new ContentValues();
					contentValues.put("key", entry.getKey());
					contentValues.put("value", entry.getValue());
					settings_values[count] = contentValues;
					count++;
				}
				cr.bulkInsert(InvestingContract.SettingsDict.CONTENT_URI, settings_values);

				count = 0;
				ContentValues[] screenMetaDataContentValues = new ContentValues[screens.size()];
				for (ScreenMetadata screen : screens) {
					screenMetaDataContentValues[count] = screen.toContentValues();
					count++;
					// Instrument-type screens also get a terms row keyed by screen_ID, inserted
					// one at a time before the screen bulk insert.
					if (screen.app_mmt_ID == EntitiesTypesEnum.INSTRUMENTS.getServerCode()) {
						ContentValues values = new ContentValues();
						values.put("key", screen.screen_ID);
						values.put("value", screen.display_text);
						cr.insert(InvestingContract.TermsDict.CONTENT_URI, values);
					}

				}
				cr.bulkInsert(InvestingContract.ScreenMetadataDict.CONTENT_URI, screenMetaDataContentValues);

				count = 0;
				ContentValues[] alllangsContentValues = new ContentValues[all_langs.size()];
				for (LangaugeData language : all_langs) {
					// Each language receives its position in all_langs, so the list order from the
					// server is passed into the stored rows.
					alllangsContentValues[count] = language.toContentValues(count);
					count++;
				}
				cr.bulkInsert(InvestingContract.LangaugeDict.CONTENT_URI, alllangsContentValues);

				Set<Integer> ecalCountries = new HashSet<>();
				Set<Integer> earningsCountries = new HashSet<>();

				// Maps country id to the same RealmCountryData instance that sits in
				// countryDataList. A later list then sets another flag on that object instead of
				// adding a duplicate. For example, id 5 in both the calendar and earnings lists
				// yields one object with GarraDex and EarningsCalendar both true.
				SparseArray<RealmCountryData> countriesSparseArray = new SparseArray<>();

				RealmList<RealmCountryData> countryDataList = new RealmList<>();

				for (CountryData countryData : ecal_countries_list) {

					RealmCountryData realmCountryData = new RealmCountryData();
					realmCountryData.setId(countryData.ci);
					realmCountryData.setCountryName(countryData.cname_trans);
					realmCountryData.setSelected(countryData.selected);
					realmCountryData.setGarraDex(true);
					countryDataList.add(realmCountryData);

					countriesSparseArray.put(countryData.ci, realmCountryData);

					if (countryData.selected) {
						ecalCountries.add(countryData.ci);
					}
				}

				// Only ids whose selected flag is true become GarraDex countries.
				mApp.setGarraDexCountries(ecalCountries);

				// With no countries, there are no phone countries, no IPO flags and no IPO
				// calendar countries set on the app in this call.
				if (countries != null) {

					RealmList<RealmPhoneCountry> countryList = new RealmList<>();
					RealmList<RealmCountryData> ipoCountryList = new RealmList<>();
					// Requires default_ipo_countries non-null here, since the HashSet copy
					// constructor dereferences it.
					Set<Integer> ipo_visible = new HashSet<>(default_ipo_countries);

					ContentValues[] countriesInfoContext = new ContentValues[countries.size()];

					count = 0;
					for (Countries_info countryInfo : countries) {

						RealmPhoneCountry country = new RealmPhoneCountry();
						country.setId(countryInfo.ci);
						country.setShortName(countryInfo.cc);
						country.setName(countryInfo.cname);
						country.setTranslatedName(countryInfo.country_name_translated);
						country.setPhoneCode(countryInfo.country_international_phone_code);
						country.setImage(countryInfo.flag_image_32x32);
						countryList.add(country);

						// ci arrives as a string and is parsed for each comparison, so a
						// non-numeric id throws NumberFormatException, which the outer catch
						// passes on.
						if (ipo_countries.contains(Integer.parseInt(countryInfo.ci))) {
							if (countriesSparseArray.indexOfKey(Integer.parseInt(countryInfo.ci)) < 0) {
								RealmCountryData ipoCountry = new RealmCountryData();
								ipoCountry.setId(Integer.parseInt(countryInfo.ci));
								ipoCountry.setCountryName(countryInfo.country_name_translated);
								ipoCountry.setSelected(default_ipo_countries.contains(Integer.parseInt(countryInfo.ci)));
								ipoCountry.setIpoCalendar(true);
								ipoCountryList.add(ipoCountry);
								// every country in the sparse array must also be in countryDataList
								countryDataList.add(ipoCountry);

								countriesSparseArray.put(Integer.parseInt(countryInfo.ci), ipoCountry);
							} else {
								// The instance found in the sparse array was added to
								// countryDataList when it was created, so indexOf finds it and the
								// flag lands on the stored object.
								countryDataList.get(countryDataList.indexOf(countriesSparseArray.get(Integer.parseInt(countryInfo.ci)))).setIpoCalendar(true);
							}
						}

						countriesInfoContext[count] = countryInfo.toContentValues();
						count++;
					}

					// The IPO set is the server default list as sent, not filtered against the
					// countries actually present.
					mApp.setIpoCalendarCountries(ipo_visible);

					// Try-with-resources closes the Realm instance after the transaction; phone
					// countries are inserted or updated by primary key.
					try (Realm realm = Realm.getDefaultInstance()) {
						realm.executeTransaction(realm1 -> realm1.insertOrUpdate(countryList));
					}

					// update countries names
					cr.bulkInsert(InvestingContract.CountriesInfoDict.CONTENT_URI, countriesInfoContext);
				}

				// Only this branch writes countryDataList to Realm, so with no earnings list the
				// merged calendar and IPO objects are not persisted in this call.
				if (earn_countries_list != null) {
					for (CountryData countryData : earn_countries_list) {

						if (countriesSparseArray.indexOfKey(countryData.ci) < 0) {
							RealmCountryData realmCountryData = new RealmCountryData();
							realmCountryData.setId(countryData.ci);
							realmCountryData.setCountryName(countryData.cname_trans);
							realmCountryData.setSelected(countryData.selected);
							realmCountryData.setEarningsCalendar(true);
							countryDataList.add(realmCountryData);

							countriesSparseArray.put(countryData.ci, realmCountryData);
						} else {
							countryDataList.get(countryDataList.indexOf(countriesSparseArray.get(countryData.ci))).setEarningsCalendar(true);
						}

						if (countryData.selected) {
							earningsCountries.add(countryData.ci);
						}
					}

					mApp.setEarningsCalendarCountries(earningsCountries);

					try (Realm realm = Realm.getDefaultInstance()) {
						realm.executeTransaction(realm1 -> realm1.insertOrUpdate(countryDataList));
					}
				} else {
					AppLogger.log("MetaData", "No earnings countries arrived");
				}

				// add mmts
				ContentValues[] mmts_values = new ContentValues[mmt.size()];
				count = 0;
				for (ScreenData screenData : mmt) {
					contentValues = new ContentValues();
					contentValues.put("key", screenData.mmt_ID);
					contentValues.put("value", screenData.display_text);
					mmts_values[count] = contentValues;
					count++;
				}

				cr.bulkInsert(InvestingContract.MmtsDict.CONTENT_URI, mmts_values);
				if (bottom_menu_items_v3 != null) {
					RealmInitManager.initBottomMenuItems(bottom_menu_items_v3);
				}

				// A zero country_ID falls back to 5; market_default_country itself must be
				// non-null.
				int defaultCountryId = market_default_country.country_ID != 0 ? market_default_country.country_ID : 5;

				// -1 marks an unset slot, so only unset primary, secondary and tertiary ids take
				// the default and existing choices are kept.
				if (mApp.getPrimaryCountryId() == -1){
					mApp.setPrimaryCountryId(defaultCountryId);
				}

				if (mApp.getSecondaryCountryId() == -1){
					mApp.setSecondaryCountryId(defaultCountryId);
				}

				if (mApp.getTertiaryCountryId() == -1){
					mApp.setTertiaryCountryId(defaultCountryId);
				}

				// Comparison ignores case, and a null group gives false because equalsIgnoreCase
				// returns false for null.
				mApp.setGaSampleGroup("Yes".equalsIgnoreCase(ga_sample_group));

			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		// rethrows the original throwable unchanged, checked or not
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
			throw (T) throwable;
		}

		/**
		 * One row of the countries-info table; unlike CountryData, the id ci is a string here.
		 */
		public static class Countries_info extends BaseEntity {
			public String ci;
			public String cc;
			public String cname;
			public String country_name_translated;
			public String country_international_phone_code;
			public String flag_image_32x32;

			@Override
			public ContentValues toContentValues() {
				ContentValues retVals = new ContentValues();
				// The string id becomes the row's _id.
				retVals.put("_id", ci);
				retVals.put("cc", cc);
				retVals.put("cname", cname);
				retVals.put("country_name_translated", country_name_translated);
				retVals.put("country_international_phone_code", country_international_phone_code);
				// The 32x32 flag URL is stored under the shorter column name flag_image.
				retVals.put("flag_image", flag_image_32x32);
				return retVals;
			}
		}
	}
}
