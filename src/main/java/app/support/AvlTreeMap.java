/*
 * Stores key-value pairs in a height-balanced binary search tree ordered by a comparator.
 * Alongside the tree, the nodes sit in a circular doubly linked list whose sentinel is header;
 * removeNode splices nodes out of this list and clear resets it. get, containsKey, remove, put and
 * findByEntry all search through findNode, which also inserts. After an insert or a removal,
 * rebalance restores the height rule using rotateLeft and rotateRight, and those rotations and
 * removeNode rewire parent links through replaceNode. Lookups treat a null key, or a key that
 * fails the Comparable cast, as absent, while put rejects a null key.
 */
package app.support;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import ordering.IndexedComparator;

public final class AvlTreeMap extends AbstractMap implements Serializable {
   /**
    * Shared sentinel comparator: when a map uses it, findNode compares keys through their own
    * compareTo and never calls the comparator.
    */
   public static final IndexedComparator NATURAL_ORDER = new IndexedComparator(7);
   public int count = 0;
   /**
    * Sentinel of the node ring; in an empty map header.prev and header.next both point back at
    * header.
    */
   public final Node header = new Node();
   /**
    * Incremented only on structural changes: a new node, a removal, or clear.
    */
   public int modCount = 0;
   public final Comparator comparator;
   /**
    * Views built on first request by entrySet and keySet and then reused.
    */
   public SetView entrySetView;
   public SetView keySetView;
   /**
    * Null exactly when the tree holds no nodes.
    */
   public Node root;

   public AvlTreeMap() {
      super();
      // This constructor always uses natural ordering, so keys must implement Comparable.
      this.comparator = NATURAL_ORDER;
   }

   /**
    * Descends from the root, comparing key with each node. It returns the matching node if there
    * is one; otherwise it returns null when create is false, or a new node attached below the last
    * node visited. Example: with root 5 whose left child is 3, searching for 4 compares -1 at 5
    * and +1 at 3, finds 3.right empty, and with create attaches the new node as 3's right child
    * before rebalancing from 3.
    */
   public final Node findNode(Object key, boolean create) {
      Node node = this.root;
      IndexedComparator naturalOrder = NATURAL_ORDER;
      Comparator comparator = this.comparator;
      int comparison;
      if (node != null) {
         Comparable comparableKey;
         // The identity check selects the compareTo path. The cast throws ClassCastException for a
         // non-Comparable key; get, containsKey, remove and findByEntry catch it and treat it as a
         // miss.
         if (comparator == naturalOrder) {
            comparableKey = (Comparable) key;
         } else {
            comparableKey = null;
         }

         while (true) {
            Object nodeKey = node.key;
            if (comparableKey != null) {
               comparison = comparableKey.compareTo(nodeKey);
            } else {
               comparison = comparator.compare(key, nodeKey);
            }

            // An equal key ends the search, so put on an existing key reuses its node.
            if (comparison == 0) {
               return node;
            }

            Node child;
            if (comparison < 0) {
               child = node.left;
            } else {
               child = node.right;
            }

            // At this point node is the deepest node visited and comparison tells which side the
            // key belongs on; the insert below reuses both.
            if (child == null) {
               break;
            }

            node = child;
         }
      } else {
         // Empty tree: no comparison ran, so node stays null and the new node becomes the root.
         comparison = 0;
      }

      if (!create) {
         return null;
      }

      Node header = this.header;
      Node created;
      if (node == null) {
         // With an empty tree no compareTo call ever ran, so the Comparable requirement is checked
         // explicitly to reject a bad first key.
         if (comparator == naturalOrder && !(key instanceof Comparable)) {
            throw new ClassCastException(key.getClass().getName() + " is not Comparable");
         }

         // The Node constructor receives the parent, the key, the header, and the header's current
         // prev.
         created = new Node(node, key, header, header.prev);
         this.root = created;
      } else {
         created = new Node(node, key, header, header.prev);
         if (comparison < 0) {
            node.left = created;
         } else {
            node.right = created;
         }

         // Only an insert below an existing node can unbalance the tree; a new root needs no
         // rebalancing.
         this.rebalance(node, true);
      }

      // Only new nodes reach this point; a found key returns earlier and leaves count and modCount
      // unchanged.
      ++this.count;
      ++this.modCount;
      return created;
   }

   /**
    * Returns the node for the entry's key only when its value also matches, by identity or by
    * equals, so an entry holding null matches a node holding null. Otherwise it returns null.
    */
   public final Node findByEntry(Map.Entry entry) {
      Object key = entry.getKey();
      Node found;
      if (key != null) {
         try {
            found = this.findNode(key, false);
         } catch (ClassCastException e) {
            found = null;
         }
      } else {
         found = null;
      }

      boolean valuesEqual = false;
      if (found != null) {
         Object value = found.value;
         Object entryValue = entry.getValue();
         if (value == entryValue || value != null && value.equals(entryValue)) {
            valuesEqual = true;
         }
      }

      return valuesEqual ? found : null;
   }

   // Walks up from the given node restoring the AVL height invariant; after an insert it stops at the first rotated or balanced node.
   public final void rebalance(Node unbalanced, boolean insert) {
      // After a removal the walk continues past rotations and balanced nodes, because the subtree
      // may have lost height. It stops at the first node left with a delta of ±1, since a single
      // removal moves a balanced node to ±1 without changing its height.
      for (Node node = unbalanced; node != null; node = node.parent) {
         Node left = node.left;
         Node right = node.right;
         int leftHeight;
         if (left != null) {
            leftHeight = left.height;
         } else {
            leftHeight = 0;
         }

         int rightHeight;
         if (right != null) {
            rightHeight = right.height;
         } else {
            rightHeight = 0;
         }

         // A missing child counts as height 0. Delta is the left height minus the right height.
         int delta = leftHeight - rightHeight;
         // Right side two taller. If the right child leans left (rightDelta 1), or is balanced
         // during an insert, it is first rotated right so that one left rotation at node restores
         // balance; otherwise a single left rotation is enough. Example: a right child with left
         // height 1 and right height 0 gives rightDelta 1, which takes the double rotation.
         if (delta == -2) {
            Node rightLeft = right.left;
            Node rightRight = right.right;
            int rightRightHeight = rightRight != null ? rightRight.height : 0;
            int rightLeftHeight = rightLeft != null ? rightLeft.height : 0;
            int rightDelta = rightLeftHeight - rightRightHeight;
            if (rightDelta != -1 && (rightDelta != 0 || insert)) {
               this.rotateRight(right);
               this.rotateLeft(node);
            } else {
               this.rotateLeft(node);
            }

            if (insert) {
               return;
            }
         } else if (delta == 2) {
            Node leftLeft = left.left;
            Node leftRight = left.right;
            int leftRightHeight = leftRight != null ? leftRight.height : 0;
            int leftLeftHeight = leftLeft != null ? leftLeft.height : 0;
            int leftDelta = leftLeftHeight - leftRightHeight;
            if (leftDelta != 1 && (leftDelta != 0 || insert)) {
               this.rotateLeft(left);
               this.rotateRight(node);
            } else {
               this.rotateRight(node);
            }

            if (insert) {
               return;
            }
         } else if (delta == 0) {
            node.height = leftHeight + 1;
            if (insert) {
               return;
            }
         } else {
            node.height = Math.max(leftHeight, rightHeight) + 1;
            if (!insert) {
               return;
            }
         }
      }
   }

   @Override
   public final void clear() {
      this.root = null;
      this.count = 0;
      ++this.modCount;
      Node header = this.header;
      header.prev = header;
      header.next = header;
   }

   @Override
   public final boolean containsKey(Object key) {
      Node found;
      if (key != null) {
         try {
            found = this.findNode(key, false);
         } catch (ClassCastException e) {
            found = null;
         }
      } else {
         found = null;
      }

      return found != null;
   }

   /**
    * Removes node from the tree, and also from the ring when unlink is true. The recursive call
    * for a replacement node passes false, because that node stays in the ring at its new tree
    * position.
    */
   public final void removeNode(Node node, boolean unlink) {
      if (unlink) {
         Node prev = node.prev;
         prev.next = node.next;
         node.next.prev = prev;
      }

      Node left = node.left;
      Node right = node.right;
      Node originalParent = node.parent;
      if (left != null && right != null) {
         // Replace the node with the nearest key from its taller subtree.
         Node adjacent;
         // Ties go to the successor, the leftmost node of the right subtree.
         if (left.height > right.height) {
            adjacent = left;
            while (adjacent.right != null) {
               adjacent = adjacent.right;
            }
         } else {
            adjacent = right;
            while (adjacent.left != null) {
               adjacent = adjacent.left;
            }
         }

         // Detaching the replacement first also rebalances and decrements count and modCount once,
         // so this branch returns without counting again.
         this.removeNode(adjacent, false);
         int leftHeight = 0;
         // node's children are read again because that removal and its rotations may have changed
         // them.
         Node nodeLeft = node.left;
         if (nodeLeft != null) {
            leftHeight = nodeLeft.height;
            adjacent.left = nodeLeft;
            nodeLeft.parent = adjacent;
            node.left = null;
         }

         int rightHeight = 0;
         Node nodeRight = node.right;
         if (nodeRight != null) {
            rightHeight = nodeRight.height;
            adjacent.right = nodeRight;
            nodeRight.parent = adjacent;
            node.right = null;
         }

         // The replacement now holds node's children, so its height is recomputed from them before
         // it takes node's place.
         adjacent.height = Math.max(leftHeight, rightHeight) + 1;
         this.replaceNode(node, adjacent);
         return;
      }

      // Zero or one child: that child, or null, moves up into node's place, and the tree is
      // rebalanced from node's old parent.
      if (left != null) {
         this.replaceNode(node, left);
         node.left = null;
      } else if (right != null) {
         this.replaceNode(node, right);
         node.right = null;
      } else {
         this.replaceNode(node, null);
      }

      this.rebalance(originalParent, false);
      --this.count;
      ++this.modCount;
   }

   /**
    * Puts replacement, which may be null, where node hung under its parent, or makes it the root
    * when node had no parent. node's own child links are left for the caller to handle.
    */
   public final void replaceNode(Node node, Node replacement) {
      Node parent = node.parent;
      node.parent = null;
      if (replacement != null) {
         replacement.parent = parent;
      }

      if (parent != null) {
         // The identity check decides which child slot node occupied.
         if (parent.left == node) {
            parent.left = replacement;
         } else {
            parent.right = replacement;
         }
      } else {
         this.root = replacement;
      }
   }

   @Override
   public final Set entrySet() {
      SetView view = this.entrySetView;
      if (view == null) {
         view = new SetView(this, 0);
         this.entrySetView = view;
      }

      return view;
   }

   /**
    * Lifts root's right child, pivot, into root's place: pivot's left subtree becomes root's right
    * subtree, and root becomes pivot's left child. root must have a right child. Example: A with
    * right child B, whose right child is C, becomes B with children A and C.
    */
   public final void rotateLeft(Node root) {
      Node left = root.left;
      Node pivot = root.right;
      Node pivotLeft = pivot.left;
      Node pivotRight = pivot.right;
      root.right = pivotLeft;
      if (pivotLeft != null) {
         pivotLeft.parent = root;
      }

      this.replaceNode(root, pivot);
      pivot.left = root;
      root.parent = pivot;
      // root's height is set before pivot's because pivot's height depends on it.
      root.height = Math.max(left != null ? left.height : 0, pivotLeft != null ? pivotLeft.height : 0) + 1;
      pivot.height = Math.max(root.height, pivotRight != null ? pivotRight.height : 0) + 1;
   }

   /**
    * Mirror of rotateLeft: the left child rises, its right subtree becomes root's left subtree,
    * and root becomes its right child.
    */
   public final void rotateRight(Node root) {
      Node pivot = root.left;
      Node right = root.right;
      Node pivotLeft = pivot.left;
      Node pivotRight = pivot.right;
      root.left = pivotRight;
      if (pivotRight != null) {
         pivotRight.parent = root;
      }

      this.replaceNode(root, pivot);
      pivot.right = root;
      root.parent = pivot;
      root.height = Math.max(right != null ? right.height : 0, pivotRight != null ? pivotRight.height : 0) + 1;
      pivot.height = Math.max(root.height, pivotLeft != null ? pivotLeft.height : 0) + 1;
   }

   @Override
   public final Object get(Object key) {
      Node found;
      if (key != null) {
         try {
            found = this.findNode(key, false);
         } catch (ClassCastException e) {
            found = null;
         }
      } else {
         found = null;
      }

      return found != null ? found.value : null;
   }

   @Override
   public final Set keySet() {
      SetView view = this.keySetView;
      if (view == null) {
         view = new SetView(this, 1);
         this.keySetView = view;
      }

      return view;
   }

   @Override
   public final Object put(Object key, Object value) {
      if (key != null) {
         Node node = this.findNode(key, true);
         Object oldValue = node.value;
         node.value = value;
         return oldValue;
      } else {
         throw new NullPointerException("key == null");
      }
   }

   @Override
   public final Object remove(Object key) {
      Node found;
      if (key != null) {
         try {
            found = this.findNode(key, false);
         } catch (ClassCastException e) {
            found = null;
         }
      } else {
         found = null;
      }

      if (found != null) {
         this.removeNode(found, true);
      }

      // The value is read from the node after removal, which works because removeNode leaves the
      // node's value in place.
      return found != null ? found.value : null;
   }

   @Override
   public final int size() {
      return this.count;
   }
}
