/*
 * Gathers unrelated static helpers with three abstract UTF-8 operations that concrete subclasses
 * supply. The helpers cover building text from values, range checks that report bad indexes, and
 * reflective static calls. Others find a system emoji font provider, read a resource id from a
 * style attribute, and turn a cue timeline into timed segments. The largest helper adds
 * constraint-solver equations for the widget chains of a container. The two timeline methods share
 * a call order: emitSegmentsForRange picks a starting event index and then calls emitChunk for
 * each event index it covers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class SharedUtils {
  public  static final ConfigOptions defaultConfig = new ConfigOptions(null, null, null, 24);
  public  static String lastKey;
  public  static Boolean cachedFlag;
  public  static ConfigOptions config;
  public static SharedHelper defaultHelper;

  /**
   * Appends one value to sb; a non-null transform takes precedence over every type check, and its
   * mapped result is cast to CharSequence.
   */
  public static void appendValue(StringBuilder sb, Object obj, ValueMapper transform) throws IOException {
    if (transform != null) {
      sb.append((CharSequence) transform.map(obj));
      return;
    }
    if (obj == null || (obj instanceof CharSequence)) {
      // A null obj goes through StringBuilder.append(CharSequence), which writes the text "null".
      sb.append((CharSequence) obj);
    } else if (obj instanceof Character) {
      // Characters are appended as a single char rather than through toString.
      sb.append(((Character) obj).charValue());
    } else {
      sb.append(obj.toString());
    }
  }

  /**
   * Processes each chain of one orientation in two stages. The first stage walks the linked
   * widgets once per chain, since defined stays true afterwards, and records counts, weights and
   * the first and last visible and match-constraint widgets. The second stage adds equations to
   * system, but only when widgets is null or contains the chain's first widget. Orientation 0
   * reads the horizontal chain arrays and anchor offset 0; any other value reads the vertical ones
   * and offset 2. Throughout, anchors[offset] is a widget's begin side and anchors[offset + 1] its
   * end side.
   */
  public static void applyChainConstraints(WidgetContainer container, EquationSystem system, ArrayList widgets, int orientation) {
    int offset;
    Chain[] chains;
    int chainCount;

    if (orientation == 0) {
      chainCount = container.horizontalChainsSize;
      chains = container.horizontalChainsArray;
      offset = 0;
    } else {
      chainCount = container.verticalChainsSize;
      chains = container.verticalChainsArray;
      offset = 2;
    }
    for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
      Chain chain = chains[chainIndex];
      boolean defined = chain.defined;
      Widget first = chain.first;
      Anchor[] firstAnchors = first.anchors;
      // Stays null unless the spread centering at the end finds trailing widgets after the last
      // visible one.
      Variable lastEndVariable = null;
      // The analysis increments widgetsCount, widgetsMatchCount and totalWeight, so running it
      // twice would double them; the defined flag makes later calls reuse the stored figures.
      if (!defined) {
        // first pass: walk the chain and collect its properties
        int chainOrientation = chain.orientation;
        // Uses the chain's own orientation, not the method argument, to pick the begin anchor for
        // the analysis walk.
        int anchorOffset = chainOrientation * 2;
        Widget widget = first;
        Widget previous = widget;
        boolean done = false;
        while (!done) {
          // Gone widgets are counted here too, so widgetsCount can exceed the number of visible
          // widgets.
          chain.widgetsCount++;
          Widget[] nextWidgets = widget.nextChainWidget;
          Anchor[] anchors = widget.anchors;
          // Both links are cleared before being rebuilt, so stale links from an earlier pass
          // cannot survive. The last widget keeps a null link, which is what stops the walks over
          // nextChainWidget further down.
          nextWidgets[chainOrientation] = null;
          widget.nextMatchConstraintsWidget[chainOrientation] = null;
          if (widget.visibility != View.GONE) {
            widget.getLength(chainOrientation);
            anchors[anchorOffset].getMargin();
            int endOffset = anchorOffset + 1;
            anchors[endOffset].getMargin();
            anchors[anchorOffset].getMargin();
            anchors[endOffset].getMargin();
            if (chain.firstVisibleWidget == null) {
              chain.firstVisibleWidget = widget;
            }
            chain.lastVisibleWidget = widget;
            // The match-count and weight bookkeeping applies only to widgets whose behaviour in
            // this orientation is 3.
            int behaviour = widget.dimensionBehaviours[chainOrientation];
            if (behaviour == 3) {
              int matchDefault = widget.matchConstraintDefaults[chainOrientation];
              // Defaults 0, 3 and 2 add to widgetsMatchCount, but only defaults 0 and 3 join
              // weightedMatchConstraintsWidgets. A positive weight adds to totalWeight. A negative
              // weight marks the chain as having undefined weights, and zero or a positive weight
              // marks it as having defined ones.
              if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                chain.widgetsMatchCount++;
                float weight = widget.weights[chainOrientation];
                if (weight > 0.0f) {
                  chain.totalWeight += weight;
                }
                if (widget.visibility != View.GONE && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                  if (weight < 0.0f) {
                    chain.hasUndefinedWeights = true;
                  } else {
                    chain.hasDefinedWeights = true;
                  }
                  if (chain.weightedMatchConstraintsWidgets == null) {
                    chain.weightedMatchConstraintsWidgets = new ArrayList<>();
                  }
                  chain.weightedMatchConstraintsWidgets.add(widget);
                }
                if (chain.firstMatchConstraintWidget == null) {
                  chain.firstMatchConstraintWidget = widget;
                }
                // Links the match-constraint widgets into their own list through
                // nextMatchConstraintsWidget, in chain order.
                Widget lastMatch = chain.lastMatchConstraintWidget;
                if (lastMatch != null) {
                  lastMatch.nextMatchConstraintsWidget[chainOrientation] = widget;
                }
                chain.lastMatchConstraintWidget = widget;
              }
              if (chainOrientation == 0) {
                if (widget.matchConstraintDefaultWidth == 0 && widget.matchConstraintMinWidth == 0) {
                  int maxWidth = widget.matchConstraintMaxWidth;
                }
              } else if (widget.matchConstraintDefaultHeight == 0 && widget.matchConstraintMinHeight == 0) {
                int maxHeight = widget.matchConstraintMaxHeight;
              }
            }
          }
          // Sets the previous widget's forward link only from the second step on, since previous
          // starts equal to first.
          if (previous != widget) {
            previous.nextChainWidget[chainOrientation] = widget;
          }
          // A widget follows the current one only if the connection runs both ways. Example: when
          // A's end targets B's begin and B's begin targets A's end, B is next. If B's begin
          // targets some other widget, the chain stops at A.
          Anchor target = anchors[anchorOffset + 1].target;
          Widget next;
          if (target != null) {
            next = target.owner;
            Anchor backTarget = next.anchors[anchorOffset].target;
            if (backTarget == null || backTarget.owner != widget) {
              next = null;
            }
          } else {
            next = null;
          }
          // When no next widget exists, widget stays on the final element, which then becomes
          // chain.last.
          if (next == null) {
            next = widget;
            done = true;
          }
          previous = widget;
          widget = next;
        }
        Widget firstVisible = chain.firstVisibleWidget;
        if (firstVisible != null) {
          firstVisible.anchors[anchorOffset].getMargin();
        }
        Widget lastVisible = chain.lastVisibleWidget;
        if (lastVisible != null) {
          lastVisible.anchors[anchorOffset + 1].getMargin();
        }
        chain.last = widget;
        // A horizontal right-to-left chain takes its last widget as head, so the head's chain
        // style and bias come from that end.
        if (chainOrientation == 0 && chain.isRtl) {
          chain.head = widget;
        } else {
          chain.head = first;
        }
        // True only when both defined and undefined weights occurred among the weighted widgets.
        chain.hasComplexMatchWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
      }
      chain.defined = true;
      if (widgets == null || widgets.contains(first)) {
        Widget last = chain.last;
        Widget firstVisibleWidget = chain.firstVisibleWidget;
        Widget lastVisibleWidget = chain.lastVisibleWidget;
        Widget head = chain.head;
        float totalWeights = chain.totalWeight;
        int[] containerBehaviours = container.dimensionBehaviours;
        Anchor[] containerAnchors = container.anchors;
        // The container counts as wrap-content when its behaviour in this orientation equals 2;
        // this adds containment inequalities below.
        boolean isWrapContent = containerBehaviours[orientation] == 2;
        boolean isChainSpread;
        boolean isChainSpreadInside;
        boolean isChainPacked;
        if (orientation == 0) {
          int style = head.horizontalChainStyle;
          isChainSpread = style == 0;
          isChainSpreadInside = style == 1;
          isChainPacked = style == 2;
        } else {
          int style = head.verticalChainStyle;
          isChainSpread = style == 0;
          isChainSpreadInside = style == 1;
          isChainPacked = style == 2;
        }
        Widget current = first;
        boolean reachedEnd = false;
        while (!reachedEnd) {
          Anchor[] anchors = current.anchors;
          int[] behaviours = current.dimensionBehaviours;
          Anchor begin = anchors[offset];
          // Strength starts at 1 for packed chains and 4 otherwise. It is raised to 8 for packed
          // widgets past the first visible one, and set to 5 for spread-only widgets in non-packed
          // chains.
          int strength = isChainPacked ? 1 : 4;
          int margin = begin.getMargin();
          boolean isSpreadOnly = behaviours[orientation] == 3 && current.matchConstraintDefaults[orientation] == 0;
          Anchor beginTarget = begin.target;
          // Except on the chain's first widget, the margin also includes the margin on the anchor
          // it connects to.
          if (beginTarget != null && current != first) {
            margin = beginTarget.getMargin() + margin;
          }
          if (isChainPacked && current != first && current != firstVisibleWidget) {
            strength = 8;
          }
          Anchor target = begin.target;
          if (target != null) {
            Variable beginVariable = begin.solverVariable;
            Variable targetVariable = target.solverVariable;
            if (current == firstVisibleWidget) {
              // Keeps begin at least margin past its target, with strength 6 for the first visible
              // widget and 8 for the rest.
              system.addGreaterThan(beginVariable, targetVariable, margin, 6);
            } else {
              system.addGreaterThan(beginVariable, targetVariable, margin, 8);
            }
            if (isSpreadOnly && !isChainPacked) {
              strength = 5;
            }
            // Only a packed chain's first visible widget that sits in a barrier in this
            // orientation gets equality strength 5 instead of the computed one.
            int equalityStrength = current == firstVisibleWidget && isChainPacked && current.inBarrier[orientation] ? 5 : strength;
            system.addEquality(begin.solverVariable, begin.target.solverVariable, margin, equalityStrength);
          }
          if (isWrapContent) {
            // Under wrap-content, visible widgets with behaviour 3 keep end at or after begin, and
            // every widget's begin stays at or after the container's begin.
            if (current.visibility != View.GONE && behaviours[orientation] == 3) {
              system.addGreaterThan(anchors[offset + 1].solverVariable, anchors[offset].solverVariable, 0, 5);
            }
            system.addGreaterThan(anchors[offset].solverVariable, containerAnchors[offset].solverVariable, 0, 8);
          }
          // Uses the same two-way connection test as the analysis walk, so both walks visit the
          // same widgets.
          Anchor endTarget = anchors[offset + 1].target;
          Widget next;
          if (endTarget != null) {
            next = endTarget.owner;
            Anchor backTarget = next.anchors[offset].target;
            if (backTarget == null || backTarget.owner != current) {
              next = null;
            }
          } else {
            next = null;
          }
          if (next != null) {
            current = next;
          } else {
            reachedEnd = true;
          }
        }
        // Runs only when the last widget's end is connected. It ties the last visible widget's end
        // to its own target with a negated margin: at strength 5 when that widget is spread-only,
        // the chain is not packed and the target belongs to the container, or at 4 when packed
        // toward the container. In every case it also bounds that end by the last widget's end
        // target.
        if (lastVisibleWidget != null) {
          Anchor[] lastAnchors = last.anchors;
          int endOffset = offset + 1;
          if (lastAnchors[endOffset].target != null) {
            Anchor end = lastVisibleWidget.anchors[endOffset];
            Anchor endTarget = end.target;
            if (lastVisibleWidget.dimensionBehaviours[orientation] == 3 && lastVisibleWidget.matchConstraintDefaults[orientation] == 0
                && !isChainPacked && endTarget.owner == container) {
              system.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 5);
            } else if (isChainPacked) {
              if (endTarget.owner == container) {
                system.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 4);
              }
            }
            system.addLowerThan(end.solverVariable, last.anchors[endOffset].target.solverVariable, -end.getMargin(), 6);
          }
        }
        // Under wrap-content, the container's end must stay at least the last widget's end margin
        // beyond that widget's end.
        if (isWrapContent) {
          int endOffset = offset + 1;
          Variable containerEnd = containerAnchors[endOffset].solverVariable;
          Anchor lastEnd = last.anchors[endOffset];
          system.addGreaterThan(containerEnd, lastEnd.solverVariable, lastEnd.getMargin(), 8);
        }
        ArrayList weighted = chain.weightedMatchConstraintsWidgets;
        if (weighted != null) {
          // A single weighted widget gets no ratio rows, because each row relates one widget to
          // the weighted widget before it.
          int size = weighted.size();
          if (size > 1) {
            // When weights are undefined but not mixed, totalWeights becomes the match count and
            // each negative weight is treated as 1. For example, three widgets all weighted -1
            // give a total of 3 and equal shares.
            if (chain.hasUndefinedWeights && !chain.hasComplexMatchWeights) {
              totalWeights = chain.widgetsMatchCount;
            }
            Widget lastMatch = null;
            float lastWeight = 0.0f;
            for (int index = 0; index < size; index++) {
              Widget match = (Widget) weighted.get(index);
              Anchor[] matchAnchors = match.anchors;
              float weight = match.weights[orientation];
              // With mixed weights, a widget whose weight is negative gets its end equal to its
              // begin at strength 4 and takes no part in the ratios.
              if (weight < 0.0f) {
                if (chain.hasComplexMatchWeights) {
                  system.addEquality(matchAnchors[offset + 1].solverVariable, matchAnchors[offset].solverVariable, 0, 4);
                  continue;
                }
                weight = 1.0f;
              }
              // A zero-weight widget gets its end equal to its begin at strength 8. It never
              // becomes lastMatch, so the next weighted widget pairs with the one before it.
              if (weight == 0.0f) {
                system.addEquality(matchAnchors[offset + 1].solverVariable, matchAnchors[offset].solverVariable, 0, 8);
              } else {
                if (lastMatch != null) {
                  Anchor[] lastMatchAnchors = lastMatch.anchors;
                  Variable lastBegin = lastMatchAnchors[offset].solverVariable;
                  int endOffset = offset + 1;
                  Variable lastEnd = lastMatchAnchors[endOffset].solverVariable;
                  Variable matchBegin = matchAnchors[offset].solverVariable;
                  Variable matchEnd = matchAnchors[endOffset].solverVariable;
                  Row row = system.createRow();
                  row.constantValue = 0.0f;
                  // With a zero total or equal weights, the else branch makes the two sizes equal.
                  if (totalWeights != 0.0f && lastWeight != weight) {
                    RowVariables variables = row.variables;
                    if (lastWeight == 0.0f) {
                      variables.put(lastBegin, 1.0f);
                      row.variables.put(lastEnd, -1.0f);
                    } else if (weight == 0.0f) {
                      variables.put(matchBegin, 1.0f);
                      row.variables.put(matchEnd, -1.0f);
                    } else {
                      // The total cancels, so ratio is lastWeight / weight. The row sets the
                      // previous widget's size to ratio times this widget's size. For example,
                      // weights 2 and 1 give ratio 2, making the earlier widget twice as large.
                      float ratio = lastWeight / totalWeights / (weight / totalWeights);
                      variables.put(lastBegin, 1.0f);
                      row.variables.put(lastEnd, -1.0f);
                      row.variables.put(matchEnd, ratio);
                      row.variables.put(matchBegin, -ratio);
                    }
                  } else {
                    row.variables.put(lastBegin, 1.0f);
                    row.variables.put(lastEnd, -1.0f);
                    row.variables.put(matchEnd, 1.0f);
                    row.variables.put(matchBegin, -1.0f);
                  }
                  system.addConstraint(row);
                }
                lastWeight = weight;
                lastMatch = match;
              }
            }
          }
        }
        // A packed chain, or one with a single visible widget, is handled as a block. It is
        // centered between the first widget's begin target and the last widget's end target using
        // the head's bias, at strength 7, and only when both targets exist.
        if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || isChainPacked)) {
          Anchor begin = firstAnchors[offset];
          int endOffset = offset + 1;
          Anchor end = last.anchors[endOffset];
          Anchor beginTarget = begin.target;
          // Both targets are read from the chain's first and last widgets, while the margins come
          // from the first and last visible widgets.
          Variable beginTargetVariable = beginTarget != null ? beginTarget.solverVariable : null;
          Anchor endTarget = end.target;
          Variable endTargetVariable = endTarget != null ? endTarget.solverVariable : null;
          Anchor firstBegin = firstVisibleWidget.anchors[offset];
          if (lastVisibleWidget != null) {
            end = lastVisibleWidget.anchors[endOffset];
          }
          if (beginTargetVariable != null && endTargetVariable != null) {
            float bias = orientation == 0 ? head.horizontalBiasPercent : head.verticalBiasPercent;
            int beginMargin = firstBegin.getMargin();
            int endMargin = end.getMargin();
            system.addCentering(firstBegin.solverVariable, beginTargetVariable, beginMargin, bias, endTargetVariable, end.solverVariable, endMargin, 7);
          }
        } else if (isChainSpread && firstVisibleWidget != null) {
          int matchCount = chain.widgetsMatchCount;
          // Strength rises from 5 to 8 only when every widget, gone ones included, is a
          // match-constraint widget.
          boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
          Widget widget = firstVisibleWidget;
          Widget previousVisible = widget;
          while (widget != null) {
            Anchor[] previousAnchors = previousVisible.anchors;
            Anchor[] anchors = widget.anchors;
            Widget next = widget.nextChainWidget[orientation];
            // skip gone widgets
            while (next != null && next.visibility == View.GONE) {
              next = next.nextChainWidget[orientation];
            }
            // Widgets after the last visible one have no visible successor and are skipped.
            if (next != null || widget == lastVisibleWidget) {
              Anchor begin = anchors[offset];
              Variable beginVariable = begin.solverVariable;
              Anchor beginTarget = begin.target;
              Variable beginTargetVariable = beginTarget != null ? beginTarget.solverVariable : null;
              // The begin side is centered against the previous visible widget's end; for the
              // first visible widget it uses the chain's original begin target instead.
              if (previousVisible != widget) {
                beginTargetVariable = previousAnchors[offset + 1].solverVariable;
              } else if (widget == firstVisibleWidget) {
                Anchor firstTarget = firstAnchors[offset].target;
                beginTargetVariable = firstTarget != null ? firstTarget.solverVariable : null;
              }
              int beginMargin = begin.getMargin();
              int endOffset = offset + 1;
              int endMargin = anchors[endOffset].getMargin();
              Anchor nextAnchor;
              Variable nextVariable;
              if (next != null) {
                nextAnchor = next.anchors[offset];
                nextVariable = nextAnchor.solverVariable;
              } else {
                // The last visible widget is centered against the end target of the chain's last
                // widget.
                nextAnchor = last.anchors[endOffset].target;
                nextVariable = nextAnchor != null ? nextAnchor.solverVariable : null;
              }
              Variable endVariable = anchors[endOffset].solverVariable;
              if (nextAnchor != null) {
                endMargin += nextAnchor.getMargin();
              }
              // Between two visible widgets the gap is the previous end margin plus this begin
              // margin. The first and last visible widgets replace it with just their own outer
              // margin.
              int margin = previousAnchors[endOffset].getMargin() + beginMargin;
              if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                if (widget == firstVisibleWidget) {
                  margin = firstVisibleWidget.anchors[offset].getMargin();
                }
                if (widget == lastVisibleWidget) {
                  endMargin = lastVisibleWidget.anchors[endOffset].getMargin();
                }
                system.addCentering(beginVariable, beginTargetVariable, margin, 0.5f, nextVariable, endVariable, endMargin, applyFixedEquality ? 8 : 5);
              }
            }
            if (widget.visibility != View.GONE) {
              previousVisible = widget;
            }
            widget = next;
          }
        } else if (isChainSpreadInside && firstVisibleWidget != null) {
          int matchCount = chain.widgetsMatchCount;
          boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
          Widget previousVisible = firstVisibleWidget;
          Widget widget = previousVisible;
          while (true) {
            Anchor[] previousAnchors = previousVisible.anchors;
            if (widget == null) {
              break;
            }
            Anchor[] anchors = widget.anchors;
            Widget next = widget.nextChainWidget[orientation];
            // skip gone widgets
            while (next != null && next.visibility == View.GONE) {
              next = next.nextChainWidget[orientation];
            }
            if (widget != firstVisibleWidget && widget != lastVisibleWidget && next != null) {
              // When the next visible widget is the last one, the end side is built from the last
              // visible widget's begin and this widget's end instead.
              if (next == lastVisibleWidget) {
                next = null;
              }
              Anchor begin = anchors[offset];
              Variable beginVariable = begin.solverVariable;
              int endOffset = offset + 1;
              Variable previousEndVariable = previousAnchors[endOffset].solverVariable;
              int beginMargin = begin.getMargin();
              int endMargin = anchors[endOffset].getMargin();
              Anchor nextAnchor;
              Variable nextVariable;
              Variable nextTargetVariable;
              if (next != null) {
                nextAnchor = next.anchors[offset];
                nextVariable = nextAnchor.solverVariable;
                Anchor nextTarget = nextAnchor.target;
                nextTargetVariable = nextTarget != null ? nextTarget.solverVariable : null;
              } else {
                nextAnchor = lastVisibleWidget.anchors[offset];
                nextVariable = nextAnchor != null ? nextAnchor.solverVariable : null;
                nextTargetVariable = anchors[endOffset].solverVariable;
              }
              if (nextAnchor != null) {
                endMargin += nextAnchor.getMargin();
              }
              int margin = previousAnchors[endOffset].getMargin() + beginMargin;
              int strength = applyFixedEquality ? 8 : 4;
              if (beginVariable != null && previousEndVariable != null && nextVariable != null && nextTargetVariable != null) {
                system.addCentering(beginVariable, previousEndVariable, margin, 0.5f, nextVariable, nextTargetVariable, endMargin, strength);
              }
            }
            if (widget.visibility != View.GONE) {
              previousVisible = widget;
            }
            widget = next;
          }
          Anchor begin = firstVisibleWidget.anchors[offset];
          Anchor beginTarget = firstAnchors[offset].target;
          Anchor[] lastVisibleAnchors = lastVisibleWidget.anchors;
          int endOffset = offset + 1;
          Anchor end = lastVisibleAnchors[endOffset];
          Anchor endTarget = last.anchors[endOffset].target;
          // With several visible widgets, the first one's begin equals the chain's begin target at
          // strength 5. A single visible widget is centered between both chain targets instead.
          if (beginTarget != null) {
            if (firstVisibleWidget != lastVisibleWidget) {
              system.addEquality(begin.solverVariable, beginTarget.solverVariable, begin.getMargin(), 5);
            } else if (endTarget != null) {
              system.addCentering(begin.solverVariable, beginTarget.solverVariable, begin.getMargin(), 0.5f, end.solverVariable, endTarget.solverVariable, end.getMargin(), 5);
            }
          }
          if (endTarget != null && firstVisibleWidget != lastVisibleWidget) {
            system.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 5);
          }
        }
        // For spread and spread-inside chains with at least two visible widgets, the whole visible
        // run is centered at 0.5 between the chain's outer targets, at strength 5.
        if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null && firstVisibleWidget != lastVisibleWidget) {
          Anchor[] firstVisibleAnchors = firstVisibleWidget.anchors;
          Anchor begin = firstVisibleAnchors[offset];
          if (lastVisibleWidget == null) {
            lastVisibleWidget = firstVisibleWidget;
          }
          Anchor[] lastVisibleAnchors = lastVisibleWidget.anchors;
          int endOffset = offset + 1;
          Anchor end = lastVisibleAnchors[endOffset];
          Anchor beginTarget = begin.target;
          Variable beginTargetVariable = beginTarget != null ? beginTarget.solverVariable : null;
          Anchor endTarget = end.target;
          Variable endTargetVariable = endTarget != null ? endTarget.solverVariable : null;
          // When gone widgets trail the last visible one, the end target comes from the chain's
          // last widget, or null if that widget's end has no target.
          if (last != lastVisibleWidget) {
            Anchor lastEndTarget = last.anchors[endOffset].target;
            if (lastEndTarget != null) {
              lastEndVariable = lastEndTarget.solverVariable;
            }
            endTargetVariable = lastEndVariable;
          }
          if (firstVisibleWidget == lastVisibleWidget) {
            end = firstVisibleAnchors[endOffset];
          }
          if (beginTargetVariable != null && endTargetVariable != null) {
            int beginMargin = begin.getMargin();
            int endMargin = lastVisibleAnchors[endOffset].getMargin();
            system.addCentering(begin.solverVariable, beginTargetVariable, beginMargin, 0.5f, endTargetVariable, end.solverVariable, endMargin, 5);
          }
        }
      }
    }
  }

  /**
   * Accepts 0 <= startIndex <= endIndex <= size, so an empty range with equal indexes passes. The
   * range check runs first: startIndex 5, endIndex 3 and size 10 reports the order error, while
   * startIndex -1 reports only the range error.
   */
  public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
    if (startIndex < 0 || endIndex > size) {
      CryptoLogger.reportOutOfRange(size, ExceptionMessageFormatter.joinLabeled("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: "));
      return;
    }
    if (startIndex > endIndex) {
      ErrorReporter.report(ExceptionMessageFormatter.joinValues(startIndex, endIndex, "startIndex: ", " > endIndex: "));
    }
  }

  /**
   * Applies the same two checks to a from/to pair. For example, fromIndex 2, toIndex 11 and size
   * 10 goes to the out-of-range report and returns without the order check.
   */
  public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
    if (fromIndex < 0 || toIndex > size) {
      CryptoLogger.reportOutOfRange(size, ExceptionMessageFormatter.joinLabeled("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
      return;
    }
    if (fromIndex > toIndex) {
      ErrorReporter.report(ExceptionMessageFormatter.joinValues(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }
  }

  /**
   * Returns null when no provider matches or its package cannot be looked up. Otherwise it returns
   * a config whose loader requests the "emojicompat-emoji-font" query from that provider's
   * authority.
   */
  public static EmojiFontConfig findEmojiFontProvider(Context appContext) {
    PackageManager packageManager = appContext.getPackageManager();
    Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
    Iterator<ResolveInfo> elementIterator = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
    ProviderInfo providerInfo;
    // take the first provider that belongs to a system app
    while (true) {
      // Running out of results leaves providerInfo null, and results without provider info are
      // skipped.
      if (!elementIterator.hasNext()) {
        providerInfo = null;
        break;
      }
      providerInfo = elementIterator.next().providerInfo;
      if (providerInfo == null) {
        continue;
      }
      ApplicationInfo applicationInfo = providerInfo.applicationInfo;
      if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
        break;
      }
    }
    EmojiFontConfig config;
    FontProviderRequest request = null;
    if (providerInfo != null) {
      String authority = providerInfo.authority;
      String packageName = providerInfo.packageName;
      try {
        // PackageManager.GET_SIGNATURES makes signatures filled. All signatures form
        // one certificate set, wrapped in a single-element list.
        Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        ArrayList certificates = new ArrayList();
        for (Signature signature : signatures) {
          certificates.add(signature.toByteArray());
        }
        request = new FontProviderRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
      } catch (PackageManager.NameNotFoundException e) {
        Log.wtf("emoji2.text.DefaultEmojiConfig", e);
        request = null;
      }
    }
    if (request != null) {
      config = new EmojiFontConfig(new EmojiFontLoader(appContext, request));
    } else {
      config = null;
    }
    return config;
  }

  /**
   * Emits the cues active at one event time, lasting until the next event time. A zero or negative
   * gap emits nothing. When cues are active at the final event index there is no next time, so
   * Errors.illegalState is called and nothing is emitted.
   */
  public static void emitChunk(CueTimeline timeline, int paragraphIndex, SegmentConsumer consumer) {
    long snapshot = timeline.eventTimeAt(paragraphIndex);
    List lines = timeline.cuesAt(snapshot);
    if (!lines.isEmpty()) {
      int endParagraphIndex = timeline.eventTimeCount() - 1;
      if (paragraphIndex == endParagraphIndex) {
        Errors.illegalState();
        return;
      }
      long duration = timeline.eventTimeAt(paragraphIndex + 1) - timeline.eventTimeAt(paragraphIndex);
      if (duration > 0) {
        consumer.accept(new TimedCues(snapshot, duration, lines));
      }
    }
  }

  /**
   * Reads the attribute from the Animation_Activity style and returns -1 when it holds no
   * resource. The TypedArray is recycled before returning.
   */
  public static int resolveAttributeResourceId(Context context, int attribute) {
    TypedArray attributes = context
        .obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {attribute});
    int resourceId = attributes.getResourceId(0, -1);
    attributes.recycle();
    return resourceId;
  }

  /**
   * With no start time, emits every chunk from event 0. Otherwise it emits a partial segment from
   * the requested start to the next event and then the chunks from there on. With outputAllCues it
   * also emits the earlier chunks and the piece before the start.
   */
  public static void emitSegmentsForRange(CueTimeline timeline, ParseOptions options, SegmentConsumer consumer) {
    long requestedStartUs = options.startTimeUs;
    int index = 0;
    int paragraphIndex;
    // -9223372036854775807L marks an unset start time
    if (requestedStartUs == -9223372036854775807L) {
      paragraphIndex = 0;
    } else {
      paragraphIndex = timeline.nextEventTimeIndex(requestedStartUs);
      // A result of -1 makes the index equal the event count, so the forward loop emits nothing.
      if (paragraphIndex == -1) {
        paragraphIndex = timeline.eventTimeCount();
      }
      // An event exactly at the requested start is stepped back onto, so its chunk is emitted
      // whole by the loop.
      if (paragraphIndex > 0 && timeline.eventTimeAt(paragraphIndex - 1) == requestedStartUs) {
        paragraphIndex--;
      }
    }
    boolean isValidStartSegment = false;
    if (requestedStartUs != -9223372036854775807L && paragraphIndex < timeline.eventTimeCount()) {
      List lines = timeline.cuesAt(requestedStartUs);
      long paragraphBreak = timeline.eventTimeAt(paragraphIndex);
      if (!lines.isEmpty()) {
        long startTimeUs = options.startTimeUs;
        // Example: with start 15 and break 20, the segment is TimedCues(15, 5, lines); no segment
        // is emitted when the start is not before the break.
        if (startTimeUs < paragraphBreak) {
          consumer.accept(new TimedCues(startTimeUs, paragraphBreak - startTimeUs, lines));
          isValidStartSegment = true;
        }
      }
    }
    for (int eventIndex = paragraphIndex; eventIndex < timeline.eventTimeCount(); eventIndex++) {
      emitChunk(timeline, eventIndex, consumer);
    }
    if (options.outputAllCues) {
      if (isValidStartSegment) {
        // Steps back so the event chunk containing the start is cut in two rather than emitted
        // whole. Example: event times 0, 10, 20 with paragraphIndex 2 becomes 1. The loop then
        // emits chunk 0, and the tail below emits 5 units starting at 10 for a start of 15.
        paragraphIndex--;
      }
      for (; index < paragraphIndex; index++) {
        emitChunk(timeline, index, consumer);
      }
      if (isValidStartSegment) {
        List lines = timeline.cuesAt(requestedStartUs);
        long paragraphBreak = timeline.eventTimeAt(paragraphIndex);
        long duration = requestedStartUs - timeline.eventTimeAt(paragraphIndex);
        consumer.accept(new TimedCues(paragraphBreak, duration, lines));
      }
    }
  }

  /**
   * Tags the helper with the object's simple class name; obj must be non-null.
   */
  public static ToStringHelper createTag(Object obj) {
    return new ToStringHelper(obj.getClass().getSimpleName());
  }

  /**
   * Builds exact parameter types from each argument's declared type, so a lookup with a subclass
   * type does not match. getDeclaredMethod finds only methods declared on owner itself, and the
   * null receiver means the method must be static.
   */
  public static Object invokeStaticMethod(Class<?> owner, String methodName, MethodArgument... arguments)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?>[] parameterTypes = new Class[arguments.length];
    Object[] values = new Object[arguments.length];
    for (int index = 0; index < arguments.length; index++) {
      MethodArgument argument = arguments[index];
      parameterTypes[index] = argument.type;
      values[index] = arguments[index].value;
    }
    return owner.getDeclaredMethod(methodName, parameterTypes).invoke(null, values);
  }

  /**
   * Declared abstract, so each concrete subclass supplies these three operations over the given
   * byte range.
   */
  public abstract String decodeUtf8(byte[] bytes, int offset, int length);

  public abstract int encodeUtf8(String text, byte[] bytes, int offset, int length);

  public abstract int utf8Length(byte[] bytes, int offset, int limit);
}
