/* A small std::vector: size, capacity, reserve, isEmpty, clear, add, get, set, two constructors. */
%{
#include <vector>
#include <stdexcept>
%}
%include <std_except.i>
namespace std {
  template<class T> class vector {
  public:
    typedef size_t size_type;
    typedef T value_type;
    typedef const value_type& const_reference;
    vector();
    vector(size_type n);
    size_type size() const;
    size_type capacity() const;
    void reserve(size_type n);
    %rename(isEmpty) empty;
    bool empty() const;
    void clear();
    %rename(add) push_back;
    void push_back(const value_type& x);
    %extend {
      const_reference get(int i) throw (std::out_of_range) { return self->at(i); }
      void set(int i, const value_type& val) throw (std::out_of_range) { self->at(i) = val; }
    }
  };
}
