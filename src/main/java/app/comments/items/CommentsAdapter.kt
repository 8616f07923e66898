/*
 * Renders a comment thread in a RecyclerView from a diffed list of ListItem entries: top-level
 * comments, replies, show-previous links, ads and a footer. Each item's type ordinal picks a
 * layout and a holder, and the holder's bind reads its own item back by position. Comments and
 * replies share one layout and one common binding path, then differ in how they handle text,
 * expansion and replies. User actions go to the optional CommentActionListener. Expansion state is
 * written onto the Comment objects, so rebinding a recycled row keeps it.
 */
package app.comments.items

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ads.request.AdRequestBuilder
import app.comments.data.CommentsScreenArgs
import app.comments.data.ContentType
import app.comments.data.VoteType
import app.styles.hide
import app.styles.show
import app.styles.tintFromResource
import com.quaterex.investing.ExtendedImageView
import com.quaterex.investing.R
import com.quaterex.investing.features.comments.data.Comment
import com.quaterex.investing.textview.AutoResizeTextView
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.components.ExpandableTextView

/**
 * Every collaborator comes in through the constructor. The ad builder, tracker and listener may
 * each be null; then ads stay hidden and taps reach no listener.
 */
class CommentsAdapter(
    private val context: Context,
    private val inflater: LayoutInflater,
    private val commentsAdManager: AdRequestBuilder?,
    private val commentTracker: CommentsScreenArgs?,
    private val adapterCallback: CommentActionListener?
) : ListAdapter<ListItem, CommentsAdapter.BaseViewHolder>(ListItemDiffCallback()) {

    // ------------------------------------ ListAdapter Overrides ------------------------------------
    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, and onCreateViewHolder maps it back through
        // ItemType.entries. Both sides agree only while the enum order stays the same.
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder fetches and casts its own item by position, relying on the view type having
        // come from that same item.
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // COMMENT and REPLY inflate the same comment_item layout and differ only in which holder
        // binds it.
        return when (ItemType.entries[viewType]) {
            ItemType.FOOTER -> FooterViewHolder(
                inflater.inflate(
                    R.layout.comments_footer_layout,
                    parent,
                    false
                )
            )

            ItemType.SHOW_PREVIOUS -> ShowPreviousViewHolder(
                inflater.inflate(
                    R.layout.comment_show_previous_replies,
                    parent,
                    false
                )
            )

            ItemType.AD -> AdViewHolder(inflater.inflate(R.layout.comment_list_ad_item, parent, false))
            ItemType.COMMENT -> CommentViewHolder(
                inflater.inflate(
                    R.layout.comment_item,
                    parent,
                    false
                )
            )

            ItemType.REPLY -> ReplyViewHolder(
                inflater.inflate(
                    R.layout.comment_item,
                    parent,
                    false
                )
            )
        }
    }
    // -------------------------------------------------------------------------------------------


    // ----------------------------------- Default Comment setup -----------------------------------
    @SuppressLint("ClickableViewAccessibility")
    private fun bindCommentContent(itemView: View, comment: Comment) =
        with(itemView) {
            // Looks up the views shared by comments and replies. Both holders call this before
            // adding their own text and reply handling.
            val authorIcon = findViewById<ExtendedImageView>(R.id.ivAuthor)
            val commentTitle = findViewById<AutoResizeTextView>(R.id.commentTitle)
            val commentText = findViewById<ExpandableTextView>(R.id.commentText)
            val commentDate = findViewById<TextViewExtended>(R.id.commentDate)
            val overflow = findViewById<AppCompatImageView>(R.id.ivOverflow)
            val repliesInclude = findViewById<ConstraintLayout>(R.id.repliesInclude)
            val repliesCount = repliesInclude.findViewById<TextViewExtended>(R.id.tvCountReplies)

            // Clears the old avatar and cancels the Coil request kept in the view's tag, so a
            // recycled row neither shows nor later receives the previous author's image.
            authorIcon.setImageDrawable(null)
            (authorIcon.getTag(R.id.ivAuthor) as? coil.request.Disposable)?.dispose()
            // Stores the new request's Disposable under the same tag for the next bind to cancel.
            // With no author image the tag becomes null and the avatar stays empty.
            authorIcon.setTag(R.id.ivAuthor, comment.authorImage?.let {
                coil.Coil.imageLoader(authorIcon.context)
                    .enqueue(coil.request.ImageRequest.Builder(authorIcon.context)
                        .data(it)
                        .target(authorIcon)
                        .apply {
                            transformations(coil.transform.CircleCropTransformation())
                        }
                        .build())
            })

            commentTitle.text = comment.authorName
            commentDate.text = comment.date

            // Returning true consumes the long press so it does not also count as a click. A
            // comment with null content copies nothing.
            commentText.setOnLongClickListener {
                comment.content?.let {
                    adapterCallback?.copyText(it)
                }
                true
            }

            // Shows the reply total in parentheses; for example, 3 replies become "(3)".
            repliesCount.text = "(${comment.totalReplies})"

            // Tapping anywhere on the row asks the host to collapse this comment. Setting the
            // listener also makes the row clickable.
            itemView.setOnClickListener {
                adapterCallback?.onCollapseComment(comment)
            }

            overflow.setOnClickListener {
                it?.let { view -> adapterCallback?.showMenu(comment, view) }
            }

            bindImage(itemView, comment)
            bindIconVisibility(itemView, comment)
            bindVoteButtons(itemView, comment)
        }


    /**
     * A null or empty image URL hides the image view. Otherwise the image loads into it, and a tap
     * opens it with the comment text as caption.
     */
    private fun bindImage(itemView: View, comment: Comment) {
        val imageView = itemView.findViewById<ImageView>(R.id.commentImage)

        comment.image
            ?.takeIf { it.isNotEmpty() }
            ?.let { imageUrl ->
                coil.Coil.imageLoader(imageView.context)
                    .enqueue(coil.request.ImageRequest.Builder(imageView.context)
                        .data(imageUrl)
                        .target(imageView)
                        .build()
                    )

                imageView.setOnClickListener {
                    adapterCallback?.showImage(
                        imageUrl = imageUrl,
                        subText = comment.content
                    )
                }

                imageView.visibility = View.VISIBLE
            } ?: run {
            imageView.visibility = View.GONE
        }
    }


    /**
     * Reported comments show a red-tinted disclaimer icon and its label. All others hide both,
     * which also resets rows recycled from a reported comment.
     */
    private fun bindIconVisibility(itemView: View, comment: Comment) =
        with(itemView) {
            val warning = findViewById<AppCompatImageView>(R.id.ivDisclaimer)
            val warningTitle = findViewById<TextViewExtended>(R.id.tvReported)

            if (comment.isReported) {
                warning.tintFromResource(R.color.red_light)
                warning.show()
                warningTitle.show()
            } else {
                warning.hide()
                warningTitle.hide()
            }
        }


    /**
     * Colours each vote button green (like) or red (dislike) when the user has cast that vote, and
     * blue otherwise, then wires taps to animate and report the vote.
     */
    private fun bindVoteButtons(itemView: View, comment: Comment) =
        with(itemView) {
            val likesContainer = findViewById<ConstraintLayout>(R.id.clLikeCommentContainer)
            val likesIcon = findViewById<AppCompatImageView>(R.id.ivLikes)
            val likesNumber = findViewById<TextViewExtended>(R.id.tvCountLikes)
            val disLikesContainer = findViewById<ConstraintLayout>(R.id.clDisLikeCommentContainer)
            val disLikesIcon = findViewById<AppCompatImageView>(R.id.ivDislikes)
            val disLikesNumber = findViewById<TextViewExtended>(R.id.tvCountDisLikes)

            if (comment.isUserVotedLike) {
                likesIcon.tintFromResource(R.color.green_2BC75D)
                likesNumber.setTextColor(ContextCompat.getColor(this@CommentsAdapter.context, R.color.green_2BC75D))
            } else {
                likesIcon.tintFromResource(R.color.blue)
                likesNumber.setTextColor(ContextCompat.getColor(this@CommentsAdapter.context, R.color.blue))
            }
            likesNumber.text = comment.likes
            // Counts and colours are not changed on tap; they change only when the row is bound
            // again with new Comment data.
            likesContainer.setOnClickListener {
                animateVoteButton(it)
                adapterCallback?.onVote(comment.commentId, VoteType.Like, likesContainer)
            }

            // Set the dislikes data to the UI
            if (comment.isUserVotedDisLike) {
                disLikesIcon.tintFromResource(R.color.red_light)
                disLikesNumber.setTextColor(ContextCompat.getColor(this@CommentsAdapter.context, R.color.red_light))
            } else {
                disLikesIcon.tintFromResource(R.color.blue)
                disLikesNumber.setTextColor(ContextCompat.getColor(this@CommentsAdapter.context, R.color.blue))
            }
            disLikesNumber.text = comment.disLikes
            disLikesContainer.setOnClickListener {
                animateVoteButton(it)
                adapterCallback?.onVote(comment.commentId, VoteType.Dislike, disLikesContainer)
            }
        }


    /**
     * Pops the tapped button by scaling both axes from 1.0 to 1.3 over 300 ms. The end listeners
     * then snap it straight back to 1.0, so it grows and resets rather than shrinking smoothly.
     */
    private fun animateVoteButton(likeButton: View) {
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(likeButton, "scaleX", 1.0f, 1.3f).apply { duration = 300 }
        val scaleY = ObjectAnimator.ofFloat(likeButton, "scaleY", 1.0f, 1.3f).apply { duration = 300 }

        scaleX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                likeButton.scaleX = 1.0f
            }
        })

        scaleY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                likeButton.scaleY = 1.0f
            }
        })

        // with() starts the X and Y scales at the same moment.
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }


    /**
     * Binds a top-level comment: shared content first, then collapsible text and a reply button
     * that starts a reply to this comment.
     */
    private inner class CommentViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(position: Int) {
            val dataItem = getItem(position) as ListItem.CommentItem
            val comment = dataItem.comment

            val commentText = itemView.findViewById<ExpandableTextView>(R.id.commentText)
            val replyButton = itemView.findViewById<ConstraintLayout>(R.id.clRepliesContainer)


            bindCommentContent(itemView, comment)


            // Text is collapsed on every bind, then replaced by the full content if the comment
            // was expanded earlier. The flag on the Comment survives recycling; the view's own
            // state does not.
            commentText.collapseText(comment.content)
            if (comment.isContentExpanded)
                commentText.text = comment.content

            commentText.setOnClickListener {
                // Passes the same view twice, once as the state to read and once as the view to
                // expand.
                onExpandToggleClick(commentText, commentText, comment)
            }

            replyButton.setOnClickListener {
                // Passes "-1" as the reply id to focus and no parent reply data. Replies instead
                // pass their own id and comment.
                adapterCallback?.onReplyRequested(comment, "-1", null)
            }

            itemView.setPadding(0, 0, 0, 0)
        }

        private fun onExpandToggleClick(
            expandableTextView: ExpandableTextView,
            collapsedTextView: ExpandableTextView,
            comment: Comment
        ) {
            // An expanded comment is collapsed by the host through onCollapseComment rather than
            // locally. A collapsed one expands in place and records the flag so later binds keep
            // it expanded.
            if (expandableTextView.isExpanded) {
                adapterCallback?.onCollapseComment(comment)
            } else {
                collapsedTextView.expandText()
                comment.isContentExpanded = true
            }
        }
    }


    /**
     * Binds a reply row. bindReply must run after bindCommentContent, because it turns off the row
     * clickability that the shared item click listener switched on.
     */
    private inner class ReplyViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(position: Int) {
            val comment = (getItem(position) as ListItem.ReplyItem).comment
            val parent = (getItem(position) as ListItem.ReplyItem).parent

            bindCommentContent(itemView, comment)
            bindReply(itemView, comment, parent, position)
        }
    }


    /**
     * Prefixes the reply text with a styled reply-to name, wires the expand and reply taps, hides
     * the reply counter and decides the bottom spacer from the next item's type.
     */
    private fun bindReply(itemView: View, reply: Comment, parent: Comment, position: Int) =
        with(itemView) {
            val commentText = findViewById<ExpandableTextView>(R.id.commentText)
            // The spacer depends on the neighbour. A reply followed by another reply shows it; the
            // last reply before a show-previous link, comment or footer, or at the end of the
            // list, hides it.
            val bottomSpacer = findViewById<View>(R.id.viewBottomSpacer)
            val replyButton= findViewById<ConstraintLayout>(R.id.clRepliesContainer)
            val repliesInclude = findViewById<ConstraintLayout>(R.id.repliesInclude)
            val repliesImage = repliesInclude.findViewById<AppCompatImageView>(R.id.ivRepliesForOverAll)
            val repliesCount = repliesInclude.findViewById<TextViewExtended>(R.id.tvCountReplies)
            val repliesButton = repliesInclude.findViewById<TextViewExtended>(R.id.tvRepliesForOverAll)

            // An empty reply-to name counts as none, leaving the plain content as the text.
            val replyToText = reply.replyToUserName?.takeIf { it.isNotEmpty() }
            val spannableText = replyToText?.let {
                SpannableStringBuilder().apply {
                    append(it)
                    append(" ")
                    // The Reply style covers only the name: for a 5-character name the span runs
                    // from 0 to 5. The space and content appended after it stay unstyled, since an
                    // exclusive-exclusive span does not grow over text added at its end.
                    setSpan(
                        TextAppearanceSpan(this@CommentsAdapter.context, R.style.Reply),
                        0,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(reply.content)
                }
            } ?: reply.content

            // The reply-to name, when there is one, leads the shown text.
            commentText.collapseText(spannableText)

            // As with top-level comments, the stored expansion flag restores the full text after
            // the collapsed bind.
            if (reply.isContentExpanded)
                commentText.text = spannableText

            // Tapping reply text can only expand it. Unlike a top-level comment, tapping an
            // already expanded reply does nothing.
            commentText.setOnClickListener {
                onReplyExpandClick(
                    commentText,
                    reply,
                    it
                )
            }

            // Replying to a reply addresses the thread's parent comment, passing this reply's id
            // as the one to focus and the reply itself as parent reply data.
            replyButton.setOnClickListener {
                onReplyClick(
                    parent,
                    reply,
                    it
                )
            }

            // replies don't react to item clicks
            itemView.isClickable = false

            // hide replies UI thread and align "to reply" button to the left
            hideReplyCount(repliesCount, repliesImage, repliesButton)

            // show the spacer only between consecutive items of the same type
            bottomSpacer.visibility =
                if (position + 1 < itemCount && getItemViewType(position) == getItemViewType(position + 1)) View.VISIBLE else View.GONE
        }

    private fun onReplyClick(parent: Comment, reply: Comment, view: View) {
        adapterCallback?.onReplyRequested(parent, reply.commentId, reply)
    }

    private fun onReplyExpandClick(replyText: ExpandableTextView, reply: Comment, view: View) {
        if (!replyText.isExpanded) {
            replyText.expandText()
            reply.isContentExpanded = true
        }
    }

    private fun hideReplyCount(
        counterView: TextViewExtended,
        imageIcon: AppCompatImageView,
        repliesTextView: TextViewExtended
    ) {
        // Hides the reply count and its icon. Replies have their own view type, so these rows are
        // never rebound as top-level comments, and nothing needs to show these views again.
        counterView.visibility = View.GONE
        imageIcon.visibility = View.GONE

        // Clears the label's start margin so it sits at the start. The params are reassigned so
        // the view picks up the change.
        val layoutParams = repliesTextView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = 0
        repliesTextView.layoutParams = layoutParams
    }
    // ----------------------------------------------------------------------------------------------


    // --------------------------------- Support Item ViewHolders ---------------------------------
    private inner class ShowPreviousViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(position: Int) {
            val dataItem = getItem(position) as ListItem.ShowPreviousItem
            val data = dataItem.comment

            val loadPrevious = itemView.findViewById<TextViewExtended>(R.id.load_previous)
            val loadPreviousProgress =
                itemView.findViewById<ProgressBar>(R.id.load_previous_progress_bar)

            // A spinner left visible from an earlier tap is swapped back for the link, so a
            // rebound row offers loading again.
            if (loadPreviousProgress.visibility == View.VISIBLE){
                loadPreviousProgress.hide()
                loadPrevious.show()
            }

            // Swaps the link for the spinner before calling the host. The spinner stays until the
            // row is rebound.
            loadPrevious.setOnClickListener {
                loadPrevious.hide()
                loadPreviousProgress.show()

                adapterCallback?.onLoadPrevious(data)
            }
        }
    }

    private inner class FooterViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The footer layout has no data to bind.
         */
        override fun bind(position: Int) {}
    }

    private inner class AdViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(position: Int) {
            // An ad shows only when the tracker is present and its commentsType equals
            // ContentType.INSTRUMENT.code. A missing manager, request result or ad view hides the
            // container instead.
            val adContainer = itemView.findViewById<FrameLayout>(R.id.flCommentAdContainer)

            // Check if the build ad builder is instrument type
            val tracker = commentTracker?.takeIf { it.commentsType == ContentType.INSTRUMENT.code }

            when {
                // For other types the container is hidden
                tracker == null -> adContainer.hide()
                // For instrument type will try to build ad
                else -> {
                    // A new ad request is built on every bind of this row, using the tracker's
                    // activity context and parameters.
                    commentsAdManager
                        ?.buildAdRequest(tracker.activityContext, tracker.parameters)
                        // Will check if have ad
                        ?.view
                        ?.let { adView ->
                            // Set padding to the container
                            adContainer.setPadding(
                                0,
                                itemView.context.resources.getDimension(R.dimen.default_gap).toInt(),
                                0,
                                itemView.context.resources.getDimension(R.dimen.default_gap).toInt()
                            )

                            // Clears any earlier ad and detaches the ad view from its previous
                            // parent first. Android allows a view only one parent, and addView
                            // throws otherwise.
                            adContainer.removeAllViews()
                            (adView.parent as? ViewGroup)?.let { parent ->
                                parent.removeView(adView)
                            }

                            adContainer.addView(adView)
                            adContainer.show()
                        } ?: adContainer.hide()
                }
            }
        }
    }
    // ----------------------------------------------------------------------------------------------

    fun ensureFooter() {
        // Appends a footer only if none is present. contains compares with equals, so detection
        // depends on how FooterItem defines equality.
        val currentList = currentList
        if (!currentList.contains(ListItem.FooterItem())) {
            // Submits a modified copy, since ListAdapter skips diffing when handed the same list
            // instance it already holds.
            submitList(currentList.toMutableList().apply {
                add(ListItem.FooterItem())
            })
        }
    }

    // ---------------------------------------- Base ViewHolder ----------------------------------------
    abstract class BaseViewHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {
        /**
         * Called from onBindViewHolder with the adapter position; each subclass reads and casts
         * its own item through getItem.
         */
        abstract fun bind(position: Int)
    }
    // -------------------------------------------------------------------------------------------
}
