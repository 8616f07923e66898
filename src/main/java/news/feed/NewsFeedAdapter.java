/*
 * Drives a RecyclerView feed in one of two modes chosen by the constructor. In news mode the rows
 * come from a FeedItem list and analysis articles are kept separately; in analysis mode the rows
 * come from an Article list. The items list holds each row's FeedItemType and ends with a spinner
 * entry, and the mode's content list stays index-parallel to it by holding a null for that
 * spinner. onCreateViewHolder picks the layout and holder class from the type, onBindViewHolder
 * fills the rows, ad rows load after layout, and clicks go to the Listener, some after an
 * analytics event.
 */
package news.feed;

import analytics2.AdViewsFactory;

import analysis.container.Screen2;

import app.article2.Article;

import app.analytics3.AnalyticsEventBuilder;

import app.core2.DateFormatter;

import app.edition2.LanguageSettings;

import app.market.ArticleTicker;
import app.market.News;

import app.ui2.DialogAction;
import app.ui2.LayoutType;

import colors.PriceChangeColorResolver;

import common.experiments.StringResourceProvider;

import coil.request.ImageRequest;

import news.feed.holder.AdBlockViewHolder;
import news.feed.holder.AnalysisArticleViewHolder;
import news.feed.holder.AnalysisHeaderViewHolder;
import news.feed.holder.NewsItemViewHolder;
import news.feed.holder.SpinnerViewHolder;
import news.feed.holder.TickerViewHolder;

import news.ui.BannerItem;
import news.ui.BannerViewHolder;
import news.ui.FeedItem;
import news.ui.NewsContentItem;

import logging.Logger;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.services.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class NewsFeedAdapter extends RecyclerView.Adapter {

    /**
     * Receives clicks, banner actions, ticker taps and the container of the last analysis ad
     * block.
     */
    private Listener listener;
    private StringResourceProvider prefs;
    private ScreenType screenType;
    private LanguageSettings displayHelper;
    /**
     * News mode only: one FeedItem per row at the same index as items, with null at the spinner
     * index. Stays null in analysis mode.
     */
    private LinkedList<FeedItem> bannerItems;
    /**
     * News mode only: analysis articles, indexed from the first ANALYSIS_ARTICLE row rather than
     * by adapter position.
     */
    private LinkedList<Article> analysisArticles;
    /**
     * Analysis mode only: one Article per row at the same index as items, with null at the spinner
     * index.
     */
    private LinkedList<Article> newsArticles;
    /**
     * Row types in display order. The list passed to the constructor is stored as is, not copied.
     */
    private LinkedList<FeedItemType> items;
    private Fragment fragment;
    private InvestingApplication application;
    /**
     * Captured on attach and null until then; AdLoadListener uses it to find the row above a
     * failed ad.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * When true, the spinner row is bound hidden instead of visible.
     */
    private boolean endReached = false;
    private AdViewsFactory adConfig;
    /**
     * Sent with ads as the MMT_ID parameter; the constructor switches it to the analysis code in
     * analysis mode.
     */
    private int sectionId = Screen2.NEWS.getCode();
    /**
     * Ad rows that must not be reset on rebind: positions whose ad has loaded (added by
     * AdLoadListener) and the last analysis ad block once it has been handed out. Cleared whenever
     * the whole list is replaced, because positions are reused.
     */
    private List<Integer> hiddenAdPositions = new ArrayList<>();
    private Map<String, String> extraParams;

    /**
     * Resolved through Koin on the first getValue() call, which happens in resolveColor.
     */
    private kotlin.Lazy<PriceChangeColorResolver> lazyService  = KoinJavaComponent.inject(PriceChangeColorResolver.class);

    /**
     * Gets the application from the fragment's context, so the fragment must already be attached;
     * requireContext throws otherwise.
     */
    private NewsFeedAdapter(Fragment fragment) {
        this.fragment = fragment;
        application = (InvestingApplication) fragment.requireContext().getApplicationContext();
    }

    /**
     * Acts only when the first content item is a BannerItem. The optional new type is written to
     * index 1 before anything is removed, so it lands on the row that follows the banner and then
     * becomes row 0. For example, [NEWS_BANNER, BOX, ...] with ROW_TEXT_FIRST becomes
     * [ROW_TEXT_FIRST, ...]. Index 0 is dropped from both lists so they stay aligned.
     */
    public void removeBanner(FeedItemType feedItemType) {
        if (!bannerItems.isEmpty() && bannerItems.get(0) instanceof BannerItem) {
            if (feedItemType != null) {
                items.set(1, feedItemType);
                notifyItemChanged(1);
            }
            bannerItems.remove(0);
            items.remove(0);
            notifyItemRemoved(0);
        }
    }

    /**
     * Rebinds every row so the spinner row picks up the hidden state.
     */
    public void markEndReached() {
        endReached = true;
        notifyDataSetChanged();
    }

    /**
     * Replaces the analysis-mode rows and then adds the spinner entry again to both items and
     * newsArticles.
     */
    public void setAnalysisItems(LinkedList<Article> analysisItems, LinkedList<FeedItemType> items, boolean endReached) {
        this.items.clear();
        this.hiddenAdPositions.clear();
        this.newsArticles.clear();
        this.newsArticles.addAll(analysisItems);
        this.items.addAll(items);
        this.endReached = endReached;
        addSpinnerItem();
        notifyDataSetChanged();
    }

    /**
     * News-mode counterpart of setAnalysisItems; it replaces bannerItems and leaves
     * analysisArticles unchanged.
     */
    public void setNewsItems(LinkedList<FeedItem> newsItem, LinkedList<FeedItemType> items, boolean endReached) {
        this.items.clear();
        this.hiddenAdPositions.clear();
        this.bannerItems.clear();
        this.bannerItems.addAll(newsItem);
        this.items.addAll(items);
        this.endReached = endReached;
        addSpinnerItem();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Types are FeedItemType ordinals, which onCreateViewHolder turns back into constants with
     * values().
     */
    @Override
    public int getItemViewType(int position) {
        return position == items.size()
                ? FeedItemType.SPINNER_ITEM.ordinal()
                : items.get(position).ordinal();
    }


    /**
     * Swaps the trailing spinner for the new rows followed by a fresh spinner. For example, with
     * 11 entries (spinner at 10) and 5 new rows: the spinner type and its null are dropped, 5
     * types are added, and a spinner is added again at 15. The adapter then reports 5 insertions
     * from 11 and a move from 10 to 15. The lists must already end with the spinner entry.
     */
    public void appendAnalysisItems(LinkedList<Article> moreAnalysisItems, LinkedList<FeedItemType> moreItems, boolean endReached) {
        final int previousItemSize = items.size();
        final int previousSpinnerPose = previousItemSize - 1;

        //remove spinner
        items.removeLast();
        //add new items
        if (newsArticles != null) {
            // Drops the null placeholder that belonged to the old spinner row.
            newsArticles.removeLast();
            newsArticles.addAll(moreAnalysisItems);
        }
        items.addAll(moreItems);
        this.endReached = endReached;
        addSpinnerItem();
        notifyItemRangeInserted(previousItemSize, moreItems.size());
        notifyItemMoved(previousSpinnerPose, items.size() - 1);
    }

    /**
     * News-mode counterpart of appendAnalysisItems, working on bannerItems.
     */
    public void appendNewsItems(LinkedList<FeedItem> appendNewsItems, LinkedList<FeedItemType> moreItems, boolean endReached) {
        final int previousItemSize = items.size();
        final int previousSpinnerPose = previousItemSize - 1;

        //remove spinner
        items.removeLast();
        //add new items
        if (bannerItems != null) {
            bannerItems.removeLast();
            bannerItems.addAll(appendNewsItems);
        }
        this.items.addAll(moreItems);
        this.endReached = endReached;
        addSpinnerItem();
        notifyItemRangeInserted(previousItemSize, moreItems.size());
        notifyItemMoved(previousSpinnerPose, items.size() - 1);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so AdLoadListener can look up row views by position.
        layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Binding is chosen by holder class, which onCreateViewHolder set from the row type.
        if (holder instanceof NewsItemViewHolder) {
            bindNewsItem((NewsItemViewHolder) holder, position);
        } else if (holder instanceof AnalysisArticleViewHolder) {
            bindAnalysisArticle((AnalysisArticleViewHolder) holder, position);
        } else if (holder instanceof SpinnerViewHolder) {
            // The spinner row stays in the list and is only hidden once endReached is set.
            if (endReached) {
                ((SpinnerViewHolder) holder).spinner.setVisibility(View.GONE);
            } else {
                ((SpinnerViewHolder) holder).spinner.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof AdBlockViewHolder && !hiddenAdPositions.contains(position)) {
            // Ad rows already in hiddenAdPositions skip this whole branch, so a loaded ad is not
            // removed when the row is rebound.
            final FeedItemType viewType = items.get(position);
            AdBlockViewHolder adBlockHolder = (AdBlockViewHolder) holder;
            // A recycled holder may still hold another row's ad, so the container is emptied and
            // every ad view hidden before loading. They become visible again only when an ad is
            // attached or loads.
            adBlockHolder.adContainer.removeAllViews();
            adBlockHolder.adContainer.setVisibility(View.GONE);
            adBlockHolder.adPlaceholder.setVisibility(View.GONE);
            adBlockHolder.bottomSeparator.setVisibility(View.GONE);
            // The last analysis ad block is not loaded here. Its container is given to the
            // listener, and recording the position stops it from being handed out a second time.
            if (getItemViewType(position) == FeedItemType.ANALYSIS_LAST_AD_BLOCK.ordinal() && !hiddenAdPositions.contains(position)) {
                hiddenAdPositions.add(position);
                listener.onAdLayoutLoaded(adBlockHolder.adContainer);
                adBlockHolder.adContainer.setVisibility(View.VISIBLE);
            } else {
                // The other ad types load after layout through bindAdBlock.
                bindAdBlock(viewType, adBlockHolder, position);
            }
        } else if (holder instanceof AnalysisHeaderViewHolder) {
            // Header rows need no binding; only the view-all row gets a click handler.
            if (items.get(position) == FeedItemType.ANALYSIS_HEADER)
                return;
            if (items.get(position) == FeedItemType.ANALYSIS_VIEW_ALL) {
                holder.itemView.setOnClickListener(this::onAnalysisSectionClick);
            } else {
                Logger.warn("Incorrect viewType related to analysis header holder");
            }
        } else if (holder instanceof BannerViewHolder) {
            // The entry at this position is cast to BannerItem, so NEWS_BANNER rows must line up
            // with BannerItem entries in bannerItems.
            final FeedItem bannerItem = bannerItems.get(position);
            ((BannerViewHolder) holder).bind(((BannerItem) bannerItem).getType(), fragment, prefs, displayHelper, () -> onBannerClose(bannerItem));
            holder.itemView.setOnClickListener(v -> onBannerClick(bannerItem, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view type is the ordinal that getItemViewType returned.
        final FeedItemType type = FeedItemType.values()[viewType];
        final int layoutId;
        // The four ad types share one layout; each news layout and each analysis layout has its
        // own.
        switch (type) {
            case BOX:
                layoutId = 2131558768;
                break;
            case WIDE_TITLE_OVERLAP:
            case WIDE_NO_OVERLAP:
                layoutId = 2131558765;
                break;
            case FULLSCREEN_TITLE_OVERLAP:
                layoutId = 2131558766;
                break;

            case ROW_IMAGE_FIRST:
                layoutId = 2131558769;
                break;
            case ROW_TEXT_FIRST:
                layoutId = 2131558770;
                break;
            case ANALYSIS_ARTICLE:
                layoutId = 2131558458;
                break;
            case ANALYSIS_HEADER:
                layoutId = 2131558459;
                break;
            case ANALYSIS_VIEW_ALL:
                layoutId = 2131558460;
                break;
            case ANALYSIS_AUTHOR:
                layoutId = 2131558465;
                break;
            case SPINNER_ITEM:
                layoutId = 2131558667;
                break;
            case AD_BLOCK:
            case AD_ROW:
            case AD_ROW_SLIM:
            case ANALYSIS_LAST_AD_BLOCK:
                layoutId = 2131558520;
                break;
            case NEWS_BANNER:
                layoutId = 2131558764;
                break;
            default:
                layoutId = -1;
                break;

        }
        // Inflated with the activity as context and without attaching, because RecyclerView adds
        // the view itself.
        View v = LayoutInflater.from(fragment.requireActivity())
                .inflate(layoutId, parent, false);

        RecyclerView.ViewHolder holder;
        if (type == FeedItemType.SPINNER_ITEM) {
            holder = new SpinnerViewHolder(v);
        } else if (type == FeedItemType.AD_BLOCK || type == FeedItemType.AD_ROW_SLIM || type == FeedItemType.AD_ROW || type == FeedItemType.ANALYSIS_LAST_AD_BLOCK) {
            holder = new AdBlockViewHolder(v);
        } else if (type == FeedItemType.ANALYSIS_ARTICLE || type == FeedItemType.ANALYSIS_AUTHOR) {
            holder = new AnalysisArticleViewHolder(v);
        } else if (type == FeedItemType.ANALYSIS_VIEW_ALL || type == FeedItemType.ANALYSIS_HEADER) {
            holder = new AnalysisHeaderViewHolder(v);
        } else if (type == FeedItemType.NEWS_BANNER) {
            holder = new BannerViewHolder(v);
        } else {
            // The remaining types (box, wide, fullscreen and row articles) get news item holders.
            // These keep the view type so bindNewsItem can vary its behaviour by layout.
            holder = new NewsItemViewHolder(v, viewType);
        }
        v.setTag(holder);

        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof NewsItemViewHolder) {
            ((NewsItemViewHolder) holder).clearPlayer();
        }
    }

    private void onBannerClick(FeedItem feedItem, View v) {
        listener.onBannerActionTriggered(DialogAction.CLICK, ((BannerItem) feedItem).getType());
    }

    /**
     * Returns null as the Unit result of the Kotlin close callback passed to
     * BannerViewHolder.bind.
     */
    private Unit onBannerClose(FeedItem feedItem) {
        listener.onBannerActionTriggered(DialogAction.CLOSE, ((BannerItem) feedItem).getType());
        return null;
    }

    /**
     * Only the most-popular and latest news screens map to an analysis screen; any other screen
     * sends null to the listener.
     */
    private void onAnalysisSectionClick(View v) {
        Integer analysisScreenId = null;

        if (screenType == ScreenType.NEWS_MOST_POPULAR){
            analysisScreenId = (ScreenType.ANALYSIS_MOST_POPULAR.getScreenId());
        } else if (screenType == ScreenType.NEWS_LATEST) {
            analysisScreenId = (ScreenType.ANALYSIS_LATEST_ANALYSIS.getScreenId());
        }

        listener.onAnalysisSectionClicked(analysisScreenId);
    }


    /**
     * The ad is built only after the item view has been laid out, because the AD_BLOCK size comes
     * from the container's measured width.
     */
    private void bindAdBlock(FeedItemType type, AdBlockViewHolder adBlockHolder, final int position) {
        ViewKt.doOnLayout(adBlockHolder.itemView, v -> loadAd(type, adBlockHolder, position, v));
    }

    /**
     * AD_BLOCK gets a footer box sized to the container width, AD_ROW gets a 320x100 banner, and
     * AD_ROW_SLIM or any other type gets a 320x50 banner. Returns null as the Unit result of the
     * doOnLayout callback.
     */
    private Unit loadAd(final FeedItemType type, final AdBlockViewHolder adBlockHolder, final int position, View v) {
        AdView ad = null;
        switch (type) {
            case AD_BLOCK:
                ad = adConfig.createFooterBoxAd(adBlockHolder.adContainer.getWidth());
                break;

            case AD_ROW:
                ad = adConfig.createBanner320x100();
                break;

            case AD_ROW_SLIM:
                ad = adConfig.createBanner320x50();
                break;
        }
        // Covers types that have no case above, so ad is never null below.
        if (ad == null) {
            ad = adConfig.createBanner320x50();
        }
        ad.setListener(new AdLoadListener(this, position, adBlockHolder));
        Map<String, String> customParams = new HashMap<>();
        // Targeting parameters are the section code, the screen id and, when the code maps to a
        // section, its name. extraParams is merged after these, so any matching keys from it
        // replace them.
        customParams.put("MMT_ID", sectionId + "");
        customParams.put("Screen_ID", screenType.getScreenId() + "");
        Screen2 section = Screen2.fromCode(sectionId);
        if (section != null) {
            customParams.put("Section", DateFormatter.getSectionName(application, section));
        }

        ad.initialize(adBlockHolder.adContainer.getContext());
        customParams.putAll(extraParams);
        adBlockHolder.adContainer.setVisibility(View.VISIBLE);

        // Parameters are set only when the ad produced a view; the container is made visible
        // either way.
        if (ad.getView() != null) {
            adBlockHolder.adContainer.addView(ad.getView());
            ad.setCustomParameters(customParams);
        }


        return null;
    }

    /**
     * In news mode, analysis articles are counted from the first ANALYSIS_ARTICLE row. With that
     * row at 10 and 3 articles, positions 10 to 12 get indices 0 to 2, and position 13 gets no
     * article, so the row is hidden. In analysis mode the position indexes newsArticles directly.
     */
    private void bindAnalysisArticle(AnalysisArticleViewHolder analysisHolder, final int position) {
        Article article = null;
        if (analysisArticles != null) {
            int analysisSize = analysisArticles.size();
            int startPosition = items.indexOf(FeedItemType.ANALYSIS_ARTICLE);
            if (position - startPosition < analysisSize) {
                article = analysisArticles.get(position - startPosition);
            }
        } else {
            article = newsArticles.get(position);
        }
        if (article != null) {
            analysisHolder.root.setVisibility(View.VISIBLE);

            // Rows without an image view, and every row on author profile screens, skip the image
            // load.
            if (analysisHolder.image != null && screenType != ScreenType.AUTHOR_PROFILE) {
                loadImageCentered(analysisHolder.image, article.getImageUrl());
            }
            analysisHolder.title.setText(article.getTitle());
            // The time is multiplied by 1000L, so the product is computed as a long.
            analysisHolder.time.setText(DateFormatter.formatArticleInfo(fragment.requireContext(), article.getAuthor(), article.getTime() * 1000L, article.getCommentsCount()));
            analysisHolder.root.setClickable(true);
            final Article finalArticle = article;
            // The click passes the position captured at bind time, not the row's position when
            // tapped.
            analysisHolder.root.setOnClickListener((v) -> onAnalysisArticleTap(finalArticle, position, v));
            // Only the row at adapter position 6 makes its end divider invisible.
            analysisHolder.endDivider.setVisibility(position == 6 ? View.INVISIBLE : View.VISIBLE);

            bindTickers(analysisHolder, article.getTickers());
        } else {
            analysisHolder.root.setVisibility(View.GONE);
        }
    }

    private void onAnalysisArticleTap(Article article, int position, View v) {
        onAnalysisArticleClick(article, position);
    }

    /**
     * Shows up to two tickers. A null first ticker hides the whole container, while a missing
     * second ticker hides only its own views. A present second ticker is made visible only later,
     * by adjustTickerVisibility.
     */
    private void bindTickers(TickerViewHolder analysisHolder, List<ArticleTicker> tickers) {
        if (analysisHolder.tickerContainer != null) {
            if (tickers != null && tickers.size() > 0) {
                if (tickers.get(0) != null) {
                    ArticleTicker ticker = tickers.get(0);
                    analysisHolder.firstTickerSymbol.setText(ticker.getSymbol());
                    analysisHolder.firstTickerChange.setText(ticker.getChange());
                    analysisHolder.firstTickerChange.setTextColor(resolveColor(ticker.getChangeColor()));
                    analysisHolder.tickerContainer.setVisibility(View.VISIBLE);
                    final View.OnClickListener listener = (View v) -> onFirstTickerClick(ticker, v);
                    analysisHolder.firstTickerSymbol.setOnClickListener(listener);
                    analysisHolder.firstTickerChange.setOnClickListener(listener);
                } else {
                    analysisHolder.tickerContainer.setVisibility(View.GONE);
                }

                if (tickers.size() > 1 && tickers.get(1) != null) {
                    ArticleTicker ticker = tickers.get(1);
                    analysisHolder.secondTickerSymbol.setText(ticker.getSymbol());
                    analysisHolder.secondTickerChange.setText(ticker.getChange());
                    analysisHolder.secondTickerChange.setTextColor(resolveColor(ticker.getChangeColor()));
                    final View.OnClickListener listener = (View v) -> onSecondTickerClick(ticker, v);
                    analysisHolder.secondTickerSymbol.setOnClickListener(listener);
                    analysisHolder.secondTickerChange.setOnClickListener(listener);
                    // Posted so the check runs after the new text has been laid out, when
                    // getLineCount reflects it.
                    analysisHolder.secondTickerChange.post(() -> adjustTickerVisibility(analysisHolder));
                } else {
                    analysisHolder.secondTickerChange.setVisibility(View.INVISIBLE);
                    analysisHolder.secondTickerSymbol.setVisibility(View.INVISIBLE);
                }
            } else {
                analysisHolder.tickerContainer.setVisibility(View.GONE);
            }
        }

    }


    private void onFirstTickerClick(ArticleTicker ticker, View v) {
        onTickerClick(ticker);
    }

    private void onSecondTickerClick(ArticleTicker ticker, View v) {
        onTickerClick(ticker);
    }

    /**
     * An empty pair id is ignored, and one that does not parse as a long is printed and dropped,
     * so the ticker screen opens only for numeric ids.
     */
    private void onTickerClick(ArticleTicker ticker) {
        final String pairId = ticker.getPairId();
        if (TextUtils.isEmpty(pairId)) {
            return;
        }
        try {
            final long id = Long.parseLong(pairId);
            openTickerScreen(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The resolver maps a color name to a color resource, which is then resolved against the
     * fragment's context.
     */
    private int resolveColor(String colorName) {
        return ContextCompat.getColor(fragment.requireContext(), lazyService.getValue().getColorForName(colorName));
    }

    /**
     * If the second change wraps onto more than one line, the second ticker is hidden. Otherwise
     * both of its views are shown, with the change aligned to the end in RTL editions.
     */
    private void adjustTickerVisibility(TickerViewHolder holder) {
        if (holder.secondTickerChange.getLineCount() > 1) {
            Logger.debug("Hiding Second Ticker Of: " + holder.firstTickerSymbol.getText() + " Index: " + holder.getAdapterPosition());
            holder.secondTickerChange.setVisibility(View.INVISIBLE);
            holder.secondTickerSymbol.setVisibility(View.INVISIBLE);
        } else {
            if (displayHelper.isRtlEdition()) {
                holder.secondTickerChange.setGravity(Gravity.END);
            }
            holder.secondTickerChange.setVisibility(View.VISIBLE);
            holder.secondTickerSymbol.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the FeedItem at the same index as the row. Only NewsContentItem entries are bound, and
     * a null entry is logged. The cast to NewsItemViewHolder holds because onBindViewHolder calls
     * this only for that holder.
     */
    private void bindNewsItem(TickerViewHolder viewHolder, final int position) {
        FeedItem newsItemContent = bannerItems.get(position);
        if (newsItemContent != null) {
            if (newsItemContent instanceof NewsContentItem) {
                NewsContentItem newsContentItem = (NewsContentItem) newsItemContent;
                final News news = newsContentItem.getContent();

                NewsItemViewHolder newsHolder = (NewsItemViewHolder) viewHolder;

                // The play icon is shown only on wide no-overlap rows whose news has a video
                // filename.
                if (FeedItemType.values()[newsHolder.viewType] == FeedItemType.WIDE_NO_OVERLAP) {
                    if (TextUtils.isEmpty(news.getVidFilename())) {
                        newsHolder.playIcon.setVisibility(View.GONE);
                    } else {
                        newsHolder.playIcon.setVisibility(View.VISIBLE);
                    }
                }
                newsHolder.commentsAndDate.setVisibility(View.GONE);
                // Outside the most-popular and latest screens, wide no-overlap rows drop their
                // player container.
                if (screenType != ScreenType.NEWS_MOST_POPULAR && screenType != ScreenType.NEWS_LATEST && FeedItemType.values()[newsHolder.viewType] == FeedItemType.WIDE_NO_OVERLAP) {
                    newsHolder.playerContainer = null;
                }
                newsHolder.title.setText(news.getHeadline());
                newsHolder.providerAndTime.setText(DateFormatter.formatNewsInfo(fragment.requireContext(), news.getNewsProviderName(), news.getLastUpdatedUts(), news.getCommentsCnt()));


                bindTickers(newsHolder, news.getTickers());

                // Row layouts use the smaller related image, and all other layouts use the big
                // one.
                String imagePath = FeedItemType.values()[newsHolder.viewType] == FeedItemType.ROW_TEXT_FIRST || FeedItemType.values()[newsHolder.viewType] == FeedItemType.ROW_IMAGE_FIRST ?
                        news.getRelatedImage() : news.getRelatedImageBig();

                loadImagePlaceholder(newsHolder.image, imagePath);
                // The position is read when the row is clicked, so a row shifted by removeBanner
                // reports its current index. NO_POSITION is filtered out in onArticleClicked.
                newsHolder.itemView.setOnClickListener((view) -> onArticleClicked(news, newsHolder.getAdapterPosition(), view));
                newsHolder.itemView.setClickable(true);

                if (newsHolder.proBadge != null) {
                    newsHolder.proBadge.setVisibility(newsContentItem.getContent().getProArticle() ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            Logger.debug(" ~~~ !!! Ad PlaceHolder In Wrong Placement !!! ~~~ position: " + position + " viewType: " + items.get(position).name());
        }
    }

    /**
     * A center-cropped load with crossfade and a solid color placeholder, queued on Coil's shared
     * loader for the view's context.
     */
    private void loadImagePlaceholder(ImageView view, String path) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest request = new ImageRequest.Builder(view.getContext())
                .data(path)
                .target(view)
                .crossfade(true)
                .placeholder(new ColorDrawable(ContextCompat.getColor(view.getContext(), 2131099786)))

                .build();

        coil.Coil.imageLoader(view.getContext()).enqueue(request);
    }

    /**
     * A circle-cropped load with no placeholder drawable, used for analysis article images.
     */
    private void loadImageCentered(ImageView view, String path) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest request = new ImageRequest.Builder(view.getContext())
                .data(path)
                .target(view)
                .placeholder(0)
                .transformations(new coil.transform.CircleCropTransformation())

                .build();

        coil.Coil.imageLoader(view.getContext()).enqueue(request);
    }

    /**
     * Analytics action names for the news layouts; any other type gives an empty string.
     */
    private String layoutTrackingName(FeedItemType type) {
        switch (type) {
            case BOX: {
                return "Article Box";
            }
            case ROW_IMAGE_FIRST: {
                return "List Article 2";
            }
            case ROW_TEXT_FIRST: {
                return "List Article";
            }
            case WIDE_NO_OVERLAP: {
                return "Widescreen Article";
            }
            case WIDE_TITLE_OVERLAP: {
                return "Wide Article Title Overlap";
            }
            case FULLSCREEN_TITLE_OVERLAP: {
                return "Fullscreen Article Title Overlap";
            }
            default:
                return "";
        }
    }

    /**
     * Keeps the content list index-parallel, since the null matches the spinner type added to
     * items. After construction, only one of bannerItems and newsArticles is non-null.
     */
    private void addSpinnerItem() {
        if (bannerItems != null) {
            bannerItems.add(null);
        } else if (newsArticles != null) {
            newsArticles.add(null);
        }
        items.add(FeedItemType.SPINNER_ITEM);
    }


    /**
     * Sends the ticker-tap analytics event before passing the id to the listener.
     */
    private void openTickerScreen(long instrumentId) {
        new AnalyticsEventBuilder(fragment.requireContext())
                .setCategory("News")
                .setAction("Ticker Tapped")
                .setLabel("Go to instrument screen")
                .sendEvent();

        listener.onTickerClicked(instrumentId);
    }

    private void onAnalysisArticleClick(Article article, int position) {
        listener.onAnalysisArticleClicked(article, position);
    }

    /**
     * Clicks on a row that is no longer in the adapter are ignored.
     */
    private void onArticleClicked(News news, int position, View view) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        onNewsArticleTapped(news, position);
    }

    private void onNewsArticleTapped(News news, final int position) {
        // The layout type is read from items at the row's current adapter position.
        trackNewsClick(items.get(position), position, news);
        listener.onNewsArticleClicked(news, position);
    }

    /**
     * The label comes from the row position. Third-party article handling then runs with the news
     * item's URL and provider name.
     */
    private void trackNewsClick(FeedItemType viewType, final int position, News news) {
        new AnalyticsEventBuilder(application)
                .setCategory("News")
                .setAction(layoutTrackingName(viewType))
                .setLabel(DateFormatter.getPositionLabel(position, false))
                .sendEvent();
        DateFormatter.handleThirdPartyArticle(fragment.requireContext(), news.getThirdPartyUrl(), news.getNewsProviderName());
    }

    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Returns the live list, so additions made by AdLoadListener affect later binds.
     */
    List<Integer> getHiddenAds() {
        return hiddenAdPositions;
    }

    /**
     * A non-null newsContentItems selects news mode: bannerItems and analysisArticles become
     * copies, so newsItems must also be non-null. A null value selects analysis mode with
     * newsArticles, and the ad section code switches to the analysis code. The items list is used
     * directly, so the spinner entry added here also appears in the caller's list.
     */
    public NewsFeedAdapter(Fragment fragment,
                           List<Article> newsItems,
                           List<FeedItem> newsContentItems,
                           LinkedList<FeedItemType> items,
                           ScreenType screenType,
                           boolean endReached,
                           Listener listener,
                           StringResourceProvider prefs,
                           LanguageSettings displayHelper,
                           AdViewsFactory adConfig,
                           Map<String, String> extraParams) {
        this(fragment);
        this.fragment = fragment;
        this.items = items;
        this.screenType = screenType;
        this.prefs = prefs;
        this.displayHelper = displayHelper;
        if (newsContentItems != null) {
            bannerItems = new LinkedList<>(newsContentItems);
            analysisArticles = new LinkedList<>(newsItems);
        } else {
            newsArticles = new LinkedList<>(newsItems);
        }
        this.listener = listener;

        if (newsContentItems == null) {
            sectionId = Screen2.ANALYSIS.getCode();
        }
        this.endReached = endReached;
        addSpinnerItem();
        this.adConfig = adConfig;
        this.extraParams = extraParams;
    }

    /**
     * Callbacks through which the adapter reports user actions; onAdLayoutLoaded receives the
     * container of the last analysis ad block.
     */
    public interface Listener {
        void onNewsArticleClicked(News newsItem, int position);

        void onAnalysisArticleClicked(Article article, int position);

        void onAnalysisSectionClicked(Integer id);

        void onBannerActionTriggered(DialogAction action, LayoutType layoutType);

        void onTickerClicked(long instrumentId);

        void onAdLayoutLoaded(FrameLayout layout);
    }
}
